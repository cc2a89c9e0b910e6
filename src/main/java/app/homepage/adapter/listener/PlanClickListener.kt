/*
 * Opens the plan detail route for one plan when clicked, with its resource id and a fixed
 * home-page-plan entry source.
 */
package app.homepage.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.homepage.adapter.PlanAdapter
import router.Router

class PlanClickListener(private val resourceId: Long,
                        private val adapter: PlanAdapter,
                        val holder: RecyclerView.ViewHolder,
                        val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The router starts from the adapter's context.
        val builder = Router.build(adapter.context, "//plan/detail")
        builder.withLong("resource_id", resourceId)
        builder.withString("enter_from", "home_page_plan")
        builder.open()
    }
}
