/*
 * Click handler that passes the click on to the detail activity's onBackPressed.
 */
package plan

import android.view.View
import com.ss.android.ex.plan.PlanDetailActivity

class PlanBackClickListener(private val activity: PlanDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
