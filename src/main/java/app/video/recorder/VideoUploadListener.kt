/*
 * Receives upload notifications and drives the presenter through them. Completion clears
 * isUploading, sets progress to 100 and passes the video id on, while a progress notice updates
 * the bar. Failure clears isUploading, logs the upload events, shows a network error toast, hides
 * controls and reports the error. Other notify types are ignored.
 */
package app.video.recorder

import app.log.AppLogger
import app.util.ToastUtils
import com.ss.android.ex.videorecorder.R
import com.ss.ttuploader.TTVideoInfo
import com.ss.ttuploader.TTVideoUploaderListener
import com.ss.ttuploader.UploadEventManager

class VideoUploadListener(
    private val videoPath: String,
    uploader: VideoUploadTask
) : TTVideoUploaderListener {
    override fun onNotify(notifyType: Int, info: Long, value: TTVideoInfo?) {
        // 0: 上传完成, 1: 上传进度, 2: 上传失败
        when (notifyType) {
            0 -> {
                presenter.isUploading = false
                AppLogger.d(presenter.tag, "Upload complete: ${value?.mVideoId}")
                presenter.view.setProgress(100)
                // A missing video id becomes an empty string, so handleUploadComplete always
                // receives a non-null value.
                presenter.handleUploadComplete(value?.mVideoId.orEmpty())
            }
            1 -> {
                value?.run {
                    presenter.view.setProgress(mProgress.toInt())
                }
            }
            2 -> {
                presenter.isUploading = false
                AppLogger.e(
                    presenter.tag,
                    "Upload failed: ${UploadEventManager.instance.popAllEvents()}"
                )
                ToastUtils.showToastResourceGlobal(R.string.global_network_err)
                presenter.view.hideControls()
                presenter.reportUploadError("upload media error", false)
            }
        }
    }

    override fun onLog(level: Int, tag: Int, log: String?) {
        AppLogger.d(presenter.tag, "Upload onLog: $level, $tag, $log")
    }

    /**
     * The presenter is taken from the VideoUploadTask given at construction. It is assigned during
     * construction, so it is set before any notification can arrive.
     */
    private val presenter: VideoRecorderPresenter = uploader.presenter
}
