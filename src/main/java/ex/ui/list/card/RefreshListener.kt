/*
 * Forwards the list's pull-to-refresh event to the layout's listener.
 */
package ex.ui.list.card

import com.ss.android.ex.ui.list.ExRefreshLayout

class RefreshListener(private val layout: ExRefreshLayout<*>): com.aspsine.irecyclerview.OnRefreshListener {
    override fun onRefresh() {
        // Repeat triggers are ignored while isOnRefreshing is true.
        if (!layout.isOnRefreshing) {
            layout.isOnRefreshing = true
            layout.exCardLayoutListener?.onRefresh()
        }
    }

}
