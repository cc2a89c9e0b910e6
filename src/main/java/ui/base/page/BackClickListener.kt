/*
 * Finishes the fragment's activity on click, or does nothing when activity is null.
 */
package ui.base.page

import android.view.View
import com.ss.android.ex.ui.base.BaseMultiTabFragment

class BackClickListener(private val fragment: BaseMultiTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
