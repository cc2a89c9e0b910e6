/*
 * Dismisses the progress dialog, shows the success toast, and then finishes the activity, which
 * closes the feedback screen.
 */
package app.feedback.ui

import app.util.ToastUtils
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.feedback.FeedbackActivity

class PostSuccessRunnable(private val activity: FeedbackActivity) : Runnable {
    override fun run() {
        activity.getProgressDialog()?.dismiss()
        ToastUtils.showToastResourceGlobal(R.string.feedback_send_success)
        activity.finish()
    }

}
