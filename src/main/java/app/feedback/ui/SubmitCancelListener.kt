/*
 * Dialog button listener that only clears the activity's submitting flag and does not touch the
 * dialog itself.
 */
package app.feedback.ui

import android.content.DialogInterface
import com.ss.android.ex.mine.feedback.FeedbackActivity

/**
 * 取消提交按钮
 */
class SubmitCancelListener(private val activity: FeedbackActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.submitting=false
    }
}
