/*
 * Starts a feedback submission on network executors, with one task that posts the text and one
 * upload task per image. The latch and counter below are shared by those tasks: SubmitTask creates
 * the latch and waits on it, and each ImageUploadTask counts it down whether it succeeds or fails.
 */
package app.feedback.ui

import app.executor.ExecutorFactory
import app.lanreren.imagepath.SceneDocument
import ui.base.page.BasePresenter
import com.ss.android.ex.apputil.ExAutoDisposable
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

class FeedbackPresenter(val presenterView: FeedbackPresenter.FeedbackView, private val autoDisposable: ExAutoDisposable) : BasePresenter<FeedbackPresenter.FeedbackView>(presenterView) {
    internal var uploadLatch: CountDownLatch? = null
    internal var uploadedCount: Int = 0

    fun submit(feedbackInfo: SceneDocument) {
        val submitTask = SubmitTask(this, feedbackInfo)
        ExecutorFactory.getNetwork().createExecutor("feedback_task", submitTask)
        uploadImages(feedbackInfo)
    }

    fun uploadImages(feedbackInfo: SceneDocument) {
        for (p in feedbackInfo.items) {
            val imageUploadTask = ImageUploadTask(p, this, feedbackInfo)
            ExecutorFactory.getNetwork().createExecutor("feedback_upload_image", imageUploadTask)
        }
    }

    fun parseSubmitResponse(s: String) {
        val response = JSONObject(s)
        val errCode = response.optInt("err_code")
        val message = response.optString("message")
        // Success needs err_code 0 and message exactly "success". A missing err_code also reads as
        // 0, so the message decides. A body that is not JSON throws, and SubmitTask catches it.
        if (errCode == 0 && "success" == message) {
            presenterView.onSuccess()
        } else {
            presenterView.onError(s)
        }
    }

    interface FeedbackView : BasePresenter.BaseView {
        fun onSuccess()

        fun onError(result: Any?)
    }

}
