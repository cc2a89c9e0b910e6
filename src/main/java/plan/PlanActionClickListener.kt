/*
 * Click handler that asks the detail activity's presenter to load plan info for the activity's
 * resourceId.
 */
package plan

import android.view.View
import com.ss.android.ex.plan.PlanDetailActivity

class PlanActionClickListener(private val activity: PlanDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.loadPlanInfo(activity.resourceId)
    }
}
