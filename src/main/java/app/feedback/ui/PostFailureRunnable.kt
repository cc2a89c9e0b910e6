/*
 * Dismisses the progress dialog and shows a retry toast with the failure data after a line break.
 */
package app.feedback.ui

import app.util.ToastUtils
import com.ss.android.ex.mine.feedback.FeedbackActivity

class PostFailureRunnable(private val activity: FeedbackActivity, private val data: Any?) : Runnable {

    override fun run() {
        activity.getProgressDialog()?.dismiss()
        ToastUtils.showToastGlobal("提交失败，请重试.\n$data")
    }
}
