/*
 * On click, opens the lesson link route for the given resource id. It carries over the current
 * screen's un-whole-star lesson ids and entry source, then finishes the current screen.
 */
package lesson.ui

import android.view.View
import router.Router
import com.ss.android.ex.lesson.LessonLinkActivity

class LessonLinkOpenListener(private val activity: LessonLinkActivity, private val resourceId: Long)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        val builder = Router.buildRoute(activity, "//lesson/link")
        builder.putLong("resource_id", resourceId)
        builder.withArrayParam("un_whole_star_lesson_id_arr", LessonLinkActivity.getUnWholeStarLessonIds(activity))
        builder.putString("enter_from", LessonLinkActivity.getEnterFrom(activity))
        builder.open()
        // Finishing after open() means the new screen replaces this one rather than sitting above
        // it.
        activity.finish()
    }
}
