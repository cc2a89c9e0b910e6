/*
 * Receives okdownload callbacks for an audio download and reacts only to the end states. On
 * completion it stores the downloaded file's path on the presenter. On error or cancel it has the
 * presenter report a download error, and all other callbacks are left empty.
 */
package app.video.recorder

import app.log.AppLogger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3

class AudioDownloadListener(private val presenter: VideoRecorderPresenter) : DownloadListener3() {
    override fun started(task: DownloadTask) {
    }

    override fun warn(task: DownloadTask) {
    }

    override fun connected(
        task: DownloadTask,
        blockCount: Int,
        currentOffset: Long,
        totalLength: Long
    ) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
    }

    // 下载完成，记录音频文件路径
    override fun completed(task: DownloadTask) {
        task.file?.let {
            // The audio path is stored in presenter.videoPath. If task.file is null, nothing is
            // stored or logged.
            presenter.videoPath = it.absolutePath
            AppLogger.i(presenter.tag, "AudioFilePath: ${presenter.videoPath}")
        }
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    // 下载出错
    override fun error(task: DownloadTask, e: Exception) {
        AppLogger.d(presenter.tag, "error: $e")
        // e.message may be null, and that null is passed on as the reason.
        presenter.reportDownloadError(e.message)
    }

    // 下载取消
    override fun canceled(task: DownloadTask) {
        // A cancel goes through the same error report, with the fixed reason "canceled".
        presenter.reportDownloadError("canceled")
    }
}
