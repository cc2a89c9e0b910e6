/*
 * Closes the lesson link screen on click, whichever view was clicked.
 */
package lesson.ui

import android.view.View
import com.ss.android.ex.lesson.LessonLinkActivity

class LessonLinkCloseListener(private val activity: LessonLinkActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
