/*
 * Forwards pull-to-refresh and load-more from the recent list to the fragment's presenter, whose
 * loading flag filters repeated calls.
 */
package app.mine.recent

import app.card.listener.CardLayoutListener
import com.ss.android.ex.mine.recent.MineRecentListFragment

class RecentListRefreshListener(private val mFragment: MineRecentListFragment) : CardLayoutListener {

    override fun onRefresh() {
        MineRecentListFragment.getPresenter(mFragment).refresh()
    }

    override fun onLoadMore() {
        MineRecentListFragment.getPresenter(mFragment).loadMore()
    }
}
