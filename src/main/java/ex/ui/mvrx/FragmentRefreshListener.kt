/*
 * Pull-to-refresh listener that ignores the refresh layout it receives and calls refresh() on the
 * given fragment.
 */
package ex.ui.mvrx

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment

class FragmentRefreshListener(private val fragment: BaseEpoxyFragment): OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.refresh()
    }

}
