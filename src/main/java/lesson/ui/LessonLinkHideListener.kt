/*
 * On click, turns off the whole-star guide through the activity's static toggle and leaves the
 * screen open.
 */
package lesson.ui

import android.view.View
import com.ss.android.ex.lesson.LessonLinkActivity

class LessonLinkHideListener(private val activity: LessonLinkActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LessonLinkActivity.toggleWholeStarGuideFor(activity, false)
    }
}
