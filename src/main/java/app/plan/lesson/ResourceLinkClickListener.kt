/*
 * Opens the same lesson link route as LessonLinkClickListener. Here the resource id comes from the
 * class struct, and it falls back to 0 when commonParam is null.
 */
package app.plan.lesson

import android.view.View
import router.Router
import com.tt.ellaza.Common.SingerClazzStruct

class ResourceLinkClickListener(
        val adapter: PlanLessonAdapter,
        val clazzStruct: SingerClazzStruct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val route = Router.buildRoute(adapter.context, "//lesson/link")
        route.withLongParam("resource_id", clazzStruct.commonParam?.resourceId ?: 0L)
        route.withArrayParam("un_whole_star_lesson_id_arr", adapter.lessonIds)
        route.withStringParam("enter_from", "plan_detail_study")
        route.open()
    }
}
