/*
 * Click listener that calls refresh() on the given fragment.
 */
package ex.ui.mvrx

import android.view.View
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment

class RefreshClickListener(private val fragment: BaseEpoxyFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.refresh()
    }

}
