/*
 * Follows video compilation for the presenter. Errors are logged and reported, and progress goes
 * to the view. On completion, the compiled file at videoPath is handed to startVideoUpload.
 */
package app.video.recorder

import app.log.AppLogger
import com.ss.android.vesdk.VEListener

class VideoCompileListener(
    private val presenter: VideoRecorderPresenter,
    private val videoPath: String
) : VEListener.g_2 {
    // 合成出错
    override fun b(error: Int, type: Int, value: Float, message: String?) {
        AppLogger.d(presenter.tag, "onCompileError: $error, $type, $value, $message")
        presenter.reportCompileError(message)
    }

    // 合成进度
    override fun e(progress: Float) {
        // toInt drops the fractional part, so 42.9 becomes 42.
        presenter.view.setProgress(progress.toInt())
    }

    // 合成完成
    override fun wa() {
        AppLogger.d(presenter.tag, "onCompileDone: $videoPath")
        presenter.startVideoUpload(videoPath)
    }
}
