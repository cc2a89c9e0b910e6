/*
 * Service interface whose only member is an init step that takes an Android Context.
 */
package com.ss.android.ex.admin.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface AdminApi : IService {

    fun init(context: Context)
}
