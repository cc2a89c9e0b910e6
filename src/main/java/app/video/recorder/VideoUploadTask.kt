package app.video.recorder

import net.ixredor.util.HostSetting
import com.ss.ttuploader.TTVideoUploader

/**
 * Uploads one compiled recording for the presenter, signed with the sign the server gave for it.
 * Progress, completion and failure reach the presenter through [VideoUploadListener].
 */
class VideoUploadTask(val presenter: VideoRecorderPresenter, private val videoPath: String, private val sign: String) {

    private val uploader = TTVideoUploader()

    fun start() {
        uploader.setListener(VideoUploadListener(videoPath, this))
        uploader.setPathName(videoPath)
        uploader.setUploadUrl(HostSetting.apiBaseUrl() + UPLOAD_PATH)
        uploader.setAuthorization(sign)
        uploader.start()
    }

    fun stop() {
        uploader.close()
    }

    companion object {
        /** Where recordings are posted on the API host; the sign authorizes the upload. */
        const val UPLOAD_PATH = "/api/main/clazz/v1/video_upload/"
    }
}
