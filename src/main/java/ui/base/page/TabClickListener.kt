/*
 * Switches the fragment's viewPager to this tab's index, and is ignored when viewPager is null.
 */
package ui.base.page

import android.view.View

class TabClickListener(val tabAdapter: TabAdapter, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        tabAdapter.fragment.viewPager?.currentItem = index
    }
}
