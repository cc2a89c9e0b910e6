/*
 * Declares a service interface whose single method initializes it with a Context.
 */
package com.ss.android.ex.videorecorder.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface VideoRecorderApi: IService{
    fun init(context: Context);
}
