/*
 * Posts the feedback text. When there are images, it first waits on the presenter's latch until
 * every upload task has counted down.
 */
package app.feedback.ui

import app.lanreren.imagepath.SceneDocument
import java.util.concurrent.CountDownLatch

class SubmitTask(private val presenter: FeedbackPresenter, val info: SceneDocument) : Runnable {
    override fun run() {
        try {
            // 有图片需要上传，图片上传完成后再上传文本
            if (info.items.size > 0) {
                presenter.uploadLatch = CountDownLatch(info.items.size)
                presenter.uploadLatch?.await()
                // If any upload failed, nothing is posted here, because that upload task has
                // already reported its error.
                if (presenter.uploadedCount >= info.items.size) {
                    val response = FeedbackApi. postFeedback(info)
                    presenter.parseSubmitResponse(response)
                }
            } else {
                // With no images, the single-image URI is sent empty.
                info.type = ""
                val response = FeedbackApi.postFeedback(info)
                presenter.parseSubmitResponse(response)
            }
        } catch (e: Exception) {
            presenter.presenterView.onError(e.message.toString())
            e.printStackTrace()
        }

    }

}
