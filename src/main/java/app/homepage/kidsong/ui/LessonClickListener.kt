/*
 * Opens the lesson link route for the tapped class item, passing its resource id under resource_id
 * and a fixed course entry source, using the adapter's context.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongLessonAdapter
import com.tt.ellaza.Common
import router.Router

/** 课程点击事件，跳转到课程详情页 */
class LessonClickListener(
    val adapter: KidSongLessonAdapter,
    val clazzStruct: Common.SingerClazzStruct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val routeBuilder = Router.build(adapter.context, "//lesson/link")
        routeBuilder.putLong("resource_id", clazzStruct.commonParam.resourceId)
        routeBuilder.putString("enter_from", "singer_page_course")
        routeBuilder.open()
    }
}
