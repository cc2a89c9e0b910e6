package com.ss.android.ex.homepage.api

import android.content.Context
import android.content.Intent
import com.bytedance.news.common.service.manager.IService
import com.tt.ellaza.Common.UserInfo

/**
 * 首页模块的外部依赖
 */
interface HomePageApi : IService {
    /**
     * 获取 MainActivity 路由
     */
    fun getMainActivityIntent(context: Context): Intent

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo?;
}
