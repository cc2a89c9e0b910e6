/*
 * Opens the lesson link route for one class when clicked, passing the class's resource id and a
 * fixed home-page-course entry source; the clicked view is ignored.
 */
package app.homepage.adapter.listener

import android.view.View
import com.ss.android.ex.homepage.adapter.LessonAdapter
import com.tt.ellaza.HomePageCommon
import router.Router

class LessonClickListener(private val adapter: LessonAdapter, val clazz: HomePageCommon.HPClazz) : View.OnClickListener {

    override fun onClick(view: View?) {
        val builder = Router.build(adapter.context, "//lesson/link")
        builder.withLong("resource_id", clazz.resourceId)
        builder.withString("enter_from", "home_page_course")
        builder.open()
    }
}
