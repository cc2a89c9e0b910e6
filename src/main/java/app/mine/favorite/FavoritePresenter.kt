/*
 * Loads one collection type of the signed-in user's favorites page by page and pushes the results
 * to a FavoriteView. Refresh and load-more both go through loadFavoriteList, which sends the
 * request and ends in onLoadSucceeded or onLoadFailed. The loading flag keeps calls from
 * overlapping, and loadedAll stops further paging. The items list is shared by paging, removal and
 * play-all, so any index passed to removeItem must be a list index, not an adapter row.
 */
package app.mine.favorite

import app.account.AccountFacade
import app.log.AppLogger
import app.network.favorite.FavoriteNetworkHelper
import ui.base.page.BasePresenter
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.exsong.songlist.SongBean
import com.tt.ellaza.Common.UserCollectionInfo
import com.tt.ellaza.V1UserCollectionListBrow.UserCollectionListBrowRequest

class FavoritePresenter(
    private val presenterView: FavoriteView,
    private val autoDisposable: ExAutoDisposable,
    private val collectionType: Int
) : BasePresenter<FavoritePresenter.FavoriteView>(presenterView) {

  /**
   * Items loaded so far, minus removed ones; a refresh that returns results replaces them.
   */
  private var items: MutableList<FavoriteItem> = mutableListOf()

  /**
   * Next page to request; it is reset to 1 on refresh and advanced only after a non-empty success.
   */
  private var pageNo = 1
  private var loading = false
  private var loadedAll = false

  /**
   * Converts every loaded item into a SongBean; missing cover info gives a null cover URL.
   */
  fun playAll() {
    val songs = items.map {
      SongBean(resourceId = it.info.resourceId, name = it.info.name, coverImageUrl = it.info.coverImgIfo?.url)
    }
    presenterView.playSongs(collectionType, songs)
  }

  fun refresh() {
    if (loading) return
    loadFavoriteList(true)
  }

  fun loadMore() {
    if (loading || loadedAll) return

    loadFavoriteList(false)
  }

  /**
   * itemIndex must be within items, since removeAt throws otherwise; the view is redrawn with the
   * remaining list and its size as the new total.
   */
  fun removeItem(itemIndex: Int) {
    items.removeAt(itemIndex)
    if (items.isEmpty()) {
      presenterView.showEmptyView()
    } else {
      presenterView.showItems(items, items.size)
    }
  }

  private fun loadFavoriteList(refresh: Boolean) {
    AppLogger.d(getTag(), "loadFavoriteList type: $collectionType, refresh: $refresh")
    if (refresh) {
      pageNo = 1
      // no load more while a refresh is running
      loadedAll = true
    }
    val request = UserCollectionListBrowRequest().also {
      it.userId = AccountFacade.userId
      it.collectionType = collectionType
      it.pageNo = pageNo
      it.pageCount = 99999
    }

    loading = true

    FavoriteNetworkHelper.fetchUserCollectionList(autoDisposable, request, {
      // Cleared in both callbacks. A nonzero errNo or null data is handled as a failed load.
      loading = false
      val data = it.data
      if (it.errNo == 0 && data != null) {
        onLoadSucceeded(refresh, data.totalCount, data.collection)
      } else {
        onLoadFailed(refresh)
      }
    }, {
      loading = false
      onLoadFailed(refresh)
    })

  }

  private fun onLoadFailed(refresh: Boolean) {
    AppLogger.d(getTag(), "onLoadFailed type: $collectionType, refresh: $refresh")
    // A failed refresh clears the loadedAll block set in loadFavoriteList, so load-more can run
    // again.
    if (refresh) {
      loadedAll = false
      presenterView.showRefreshFailed()
    } else {
      presenterView.showLoadMoreFailed()
    }
  }

  private fun onLoadSucceeded(refresh: Boolean, total: Int, list: List<UserCollectionInfo>?) {
    AppLogger.d(getTag(), "loadFavoriteList type: $collectionType, refresh: $refresh, total: $total, ${list?.size ?: 0}")
    // An empty or null page leaves pageNo and loadedAll unchanged, so after an empty refresh
    // loadedAll stays true and loadMore does nothing.
    if (list.isNullOrEmpty()) {
      if (refresh) {
        presenterView.showEmptyView()
      } else {
        presenterView.showNoMore()
      }
      return
    }
    pageNo++

    val change = list.map { FavoriteItem(it) }

    if (refresh) {
      items.clear()
    }
    items.addAll(change)
    // Compares the loaded item count with the total. For example, 20 of 20 sets loadedAll, but 20 of 45
    // does not.
    loadedAll = items.size >= total
    if (refresh) {
      presenterView.showItems(change, total)
    } else {
      presenterView.appendItems(change, total)
    }
    if (loadedAll) {
      presenterView.showNoMore()
    }
  }

  interface FavoriteView : BasePresenter.BaseView {

    fun showItems(items: List<FavoriteItem>, total: Int)

    fun appendItems(items: List<FavoriteItem>, total: Int)

    fun showEmptyView(refresh: Boolean = false)

    fun showNoMore()

    fun showRefreshFailed()

    fun showLoadMoreFailed()

    fun playSongs(type: Int, songs: List<SongBean>)

  }

  companion object

}
