package app.audio.score

import net.ixredor.util.HostSetting
import com.ss.ttuploader.TTVideoUploader

/**
 * Uploads one mixed song recording for the presenter, signed with the sign the server gave for it.
 * Progress, completion and failure reach the presenter through [VideoUploadListener].
 */
class UploadOwner(val presenter: SingerPresenter, private val filePath: String, private val sign: String) {

    private val uploader = TTVideoUploader()

    fun start() {
        uploader.setListener(VideoUploadListener(filePath, this))
        uploader.setPathName(filePath)
        uploader.setFileType("audio")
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
