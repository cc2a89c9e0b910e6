/*
 * Removes the plan intro header from the fragment's list on close and records in HomePagePrefs
 * that the plan intro was shown.
 */
package app.homepage.home.listener

import android.view.View
import app.homepage.ui.HomePagePrefs
import com.ss.android.ex.homepage.home.PlanListFragment

class PlanHeaderCloseListener(private val fragment: PlanListFragment, private val headerView: View) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.removeHeaderView(headerView)
        HomePagePrefs.markPlanIntroShown()
    }
}
