/*
 * Any click calls the list fragment's handleFragmentResumed, whichever view was clicked.
 */
package ui.base.page

import android.view.View
import com.ss.android.ex.ui.base.BaseListFragment

class FragmentClickListener(private val fragment: BaseListFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleFragmentResumed()
    }
}
