/*
 * Registers AppLogVideoUploader as the uploader on VideoEventManager's shared instance.
 */
package app.applog

import com.ss.ttvideoengine.log.VideoEventManager

object VideoUploadInstaller {
    fun installUploader() {
        VideoEventManager.instance
            .setUploader(AppLogVideoUploader)
    }
}
