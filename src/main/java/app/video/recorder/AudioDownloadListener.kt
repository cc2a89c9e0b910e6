package app.video.recorder

import app.log.AppLog2
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

/**
 * Only completion, error and cancel are handled; the other download callbacks are empty.
 */
class AudioDownloadListener(private val presenter: VideoRecorderPresenter) : c.j.a.a.g.c_2() {
    override fun B(task: c.j.a.c_2) {
    }

    override fun C(task: c.j.a.c_2) {
    }

    override fun a(
        task: c.j.a.c_2,
        blockCount: Int,
        currentOffset: Long,
        totalLength: Long
    ) {
    }

    override fun a(task: c.j.a.c_2, currentOffset: Long, totalLength: Long) {
    }

    // 下载完成，记录音频文件路径
    override fun A(task: c.j.a.c_2) {
        // If the task has no file, presenter.videoPath keeps its previous value.
        task.file?.let {
            presenter.videoPath = it.absolutePath
            AppLog2.info(presenter.tag, "AudioFilePath: ${presenter.videoPath}")
        }
    }

    override fun a(task: c.j.a.c_2, cause: ResumeFailedCause) {
    }

    // 下载出错
    override fun a(task: c.j.a.c_2, e: Exception) {
        AppLog2.debug(presenter.tag, "error: $e")
        presenter.reportDownloadError(e.message)
    }

    // 下载取消
    override fun z(task: c.j.a.c_2) {
        // Cancelling is reported through the same download-error path, with message "canceled".
        presenter.reportDownloadError("canceled")
    }
}
