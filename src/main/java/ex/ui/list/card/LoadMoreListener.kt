/*
 * Forwards the list's load-more event to the layout's listener.
 */
package ex.ui.list.card

import com.ss.android.ex.ui.list.ExRefreshLayout

class LoadMoreListener(private val layout: ExRefreshLayout<*>): com.aspsine.irecyclerview.OnLoadMoreListener {
    override fun onLoadMore() {
        // Repeat triggers are ignored while isLoadingMore is true.
        if (layout.isLoadingMore.not()) {
            layout.isLoadingMore = true
            layout.exCardLayoutListener?.onLoadMore()
        }
    }

}
