/*
 * Looks up the admin, audio player and video recorder services in turn and calls init on each with
 * the context; a service that resolves to null is skipped.
 */
package app.startup

import android.content.Context
import com.ss.android.ex.admin.api.AdminApi
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.videorecorder.api.VideoRecorderApi
import service.lookup.resolveService

object ServiceInitializer {
    /**
     * 初始化业务应用
     */
    fun init(context: Context) {
        AdminApi::class.resolveService()?.init(context)
        AudioPlayerApi::class.resolveService()?.init(context)
        VideoRecorderApi::class.resolveService()?.init(context)
    }
}
