/*
 * Click listener that closes the feedback screen by finishing the activity it was given.
 */
package app.feedback.ui

import android.view.View
import com.ss.android.ex.mine.feedback.FeedbackActivity

/**
 * 返回键
 */
class FeedbackCloseListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
