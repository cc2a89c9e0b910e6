/*
 * Opens the lesson link route for a fixed resource id when the attached view is clicked. It passes
 * the adapter's lesson id list and a fixed entry-source tag.
 */
package app.plan.lesson

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import router.Router
import com.ss.android.ex.plan.adapter.LessonPagerAdapter

class LessonLinkClickListener(
        val resourceId: Long,
        val adapter: LessonPagerAdapter,
        val coverImage: ImageView,
        val position: Int,
        val titleView: TextView,
        val dividerView: View,
        val countView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val route = Router.buildRoute(adapter.context, "//lesson/link")
        route.withLongParam("resource_id", resourceId)
        // lessonIds is read at click time, so the route gets the adapter's list as it is then.
        route.withArrayParam("un_whole_star_lesson_id_arr", adapter.lessonIds)
        route.withStringParam("enter_from", "plan_detail_study")
        route.open()
    }
}
