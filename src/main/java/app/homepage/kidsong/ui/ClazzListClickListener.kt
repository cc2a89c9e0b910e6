/*
 * Opens the course list page through the router with the captured context, then reports a
 * click-more event tagged course_list.
 */
package app.homepage.kidsong.ui

import android.content.Context
import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker
import router.Router

/** 课程列表点击事件，跳转到课程列表页并埋点上报 */
internal class ClazzListClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.build(context, "//home/clazzList").open()
        TabEventTracker.reportClickMore("course_list")
    }
}
