/*
 * Forwards the card layout's refresh and load-more callbacks to the presenter, which skips them
 * while a load is running.
 */
package app.mine.favorite

import app.card.listener.CardLayoutListener
import com.ss.android.ex.mine.favorite.MineFavoriteListFragment

class FavoriteRefreshListener(private val fragment: MineFavoriteListFragment) : CardLayoutListener {

  override fun onLoadMore() {
    fragment.getPresenter().loadMore()
  }

  override fun onRefresh() {
    fragment.getPresenter().refresh()
  }
}
