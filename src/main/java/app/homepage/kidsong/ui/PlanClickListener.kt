/*
 * Opens the plan detail route for the tapped plan item, passing its resource id under resource_id
 * and a fixed plan entry source, using the adapter's context.
 */
package app.homepage.kidsong.ui

import android.view.View
import com.ss.android.ex.homepage.kidsong.KidSongPlanAdapter
import com.tt.ellaza.Common
import router.Router

/** 计划列表项点击事件，跳转到计划详情页 */
class PlanClickListener(
    val adapter: KidSongPlanAdapter,
    val planStruct: Common.SingerPlanStruct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val routeBuilder = Router.build(adapter.context, "//plan/detail")
        routeBuilder.putLong("resource_id", planStruct.commonParam.resourceId)
        routeBuilder.putString("enter_from", "singer_page_plan")
        routeBuilder.open()
    }
}
