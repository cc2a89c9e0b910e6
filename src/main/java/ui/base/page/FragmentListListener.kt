/*
 * Forwards the card layout's load-more and refresh callbacks to loadMore and refresh on the
 * fragment's baseListPresenter.
 */
package ui.base.page

import app.card.listener.CardLayoutListener
import com.ss.android.ex.ui.base.BaseListFragment

class FragmentListListener(private val fragment: BaseListFragment<*>) : CardLayoutListener {
    override fun onLoadMore() {
        fragment.baseListPresenter.loadMore()
    }

    override fun onRefresh() {
        fragment.baseListPresenter.refresh()
    }
}
