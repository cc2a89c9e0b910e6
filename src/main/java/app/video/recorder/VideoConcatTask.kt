/*
 * Asks cameraPreview to concatenate video and sends the first resulting path to mainHandler as
 * message 2. A missing cameraPreview, or a null or blank path, is only logged. A VEException shows
 * a generic error toast via postToUi.
 */
package app.video.recorder

import app.log.AppLogger
import app.util.ToastUtils
import com.ss.android.ex.videorecorder.R
import com.ss.android.vesdk.VEException

class VideoConcatTask(private val presenter: VideoRecorderPresenter) : Runnable {
    override fun run() {
        try {
            val videoPath = presenter.cameraPreview?.concatVideo()?.get(0)
            if (videoPath.isNullOrBlank()) {
                AppLogger.w(presenter.tag, "concat videoPath is null")
            } else {
                // 消息 2 携带拼接后的视频路径
                presenter.mainHandler.sendMessage(presenter.mainHandler.obtainMessage(2, videoPath))
            }
        } catch (e: VEException) {
            AppLogger.errorWithMessage(presenter.tag, e, "concat error")
            presenter.postToUi {
                ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
            }
        }
    }
}
