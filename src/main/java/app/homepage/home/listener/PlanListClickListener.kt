/*
 * Click handler for the plan list fragment that forwards each click to the fragment's presenter.
 */
package app.homepage.home.listener

import android.view.View
import com.ss.android.ex.homepage.home.PlanListFragment

class PlanListClickListener(private val fragment: PlanListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A click loads the list again.
        fragment.getPresenter().refresh()
    }
}
