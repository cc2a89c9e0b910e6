/*
 * Contract for a login service: ending the session, checking login state, and opening the login
 * screen.
 */
package com.ss.android.ex.login.api

import android.content.Context

import com.bytedance.news.common.service.manager.IService

interface LoginApi : IService {

    fun logout(isManual: Boolean)

    fun isLogin(): Boolean

    fun launchLogin(context: Context, isFromLauncher: Boolean = false, fromPosition: String = "")
}
