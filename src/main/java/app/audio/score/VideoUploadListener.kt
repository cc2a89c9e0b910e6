/*
 * Relays upload callbacks to the presenter held by an UploadOwner. onLog only logs. onNotify
 * clears the presenter's uploading flag when an upload ends, then tells the view about success
 * with the video id, about progress, or about failure. Other event codes are ignored.
 */
package app.audio.score

import app.log.AppLogger
import com.ss.ttuploader.TTVideoInfo
import com.ss.ttuploader.TTVideoUploaderListener
import com.ss.ttuploader.UploadEventManager

class VideoUploadListener(private val uploadFilePath: String, private val owner: UploadOwner) : TTVideoUploaderListener {
    override fun onLog(type: Int, code: Int, message: String?) {
        AppLogger.d(owner.presenter.tag, "Upload onLog: $type, $code, $message")
    }

    override fun onNotify(event: Int, retryCnt: Long, info: TTVideoInfo?) {
        // 0: upload complete, 1: progress, 2: upload failed
        when (event) {
            0 -> {
                owner.presenter.uploading = false
                AppLogger.d(owner.presenter.tag, "Upload complete: ${info?.mVideoId}")
                // A missing info object or video id passes an empty string to the view.
                owner.presenter.view.onUploadSuccess(info?.mVideoId ?: "")
            }

            1 -> {
                // Progress events without info are skipped, and mProgress is truncated to an Int.
                info?.apply {
                    owner.presenter.view.setUploadProgress(this.mProgress.toInt())
                }
            }

            2 -> {
                owner.presenter.uploading = false
                // The uploader's pending events are popped and logged, then loading is hidden and
                // the error is reported with false.
                val events = UploadEventManager.instance.popAllEvents()
                AppLogger.e(owner.presenter.tag, "Upload failed: $events")
                owner.presenter.view.hideLoading()
                owner.presenter.reportUploadErrorOf("upload media error", false)
            }
        }
    }
}
