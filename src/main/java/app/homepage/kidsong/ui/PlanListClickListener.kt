/*
 * Opens the plan list page through the router with the captured context, then reports a click-more
 * event tagged plan_list.
 */
package app.homepage.kidsong.ui

import android.content.Context
import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker
import router.Router

/** 计划列表点击事件，跳转到计划列表页并埋点上报 */
internal class PlanListClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.build(context, "//home/planList").open()
        TabEventTracker.reportClickMore("plan_list")
    }
}
