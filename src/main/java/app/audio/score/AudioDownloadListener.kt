/*
 * Connects okdownload callbacks for an audio file to a SingerPresenter. When the download
 * completes, it stores the file's absolute path in the presenter's mediaUrl and starts mixing from
 * that path. An error or a cancel is reported back through the presenter. The connection, start,
 * warn and retry callbacks do nothing, and progress only logs the current path.
 */
package app.audio.score

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import app.log.AppLogger

class AudioDownloadListener(private val presenter: SingerPresenter) : DownloadListener3() {
    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
    }

    override fun started(task: DownloadTask) {
    }

    override fun warn(task: DownloadTask) {
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun completed(task: DownloadTask) {
        // If the finished task has no file, mediaUrl keeps its old value and no mix is started.
        task.file?.let {
            presenter.mediaUrl = it.absolutePath
            presenter.mixAudioOf(presenter.mediaUrl)
            AppLogger.i(presenter.tag, "AudioFilePath: ${presenter.mediaUrl}")
        }
    }

    /**
     * The loading indicator is hidden before the error is reported, with the exception's message,
     * which may be null.
     */
    override fun error(task: DownloadTask, e: Exception) {
        AppLogger.d(presenter.tag, "error: $e")
        presenter.view.hideLoading()
        presenter.reportDownloadErrorOf(e.message)
    }

    override fun canceled(task: DownloadTask) {
        presenter.reportDownloadErrorOf("canceled")
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        AppLogger.i(presenter.tag, "AudioFilePath: ${presenter.mediaUrl}")
    }
}
