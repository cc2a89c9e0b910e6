/*
 * Loads the recent-play list for one type from RecentPlayManager and feeds it to a RecentListView.
 * Type 1 reads the song list, and any other type reads the MV list. The read is synchronous, so
 * loadData hands the whole list to onLoadResult or onLoadFailed right away. The presenter keeps
 * its own items list, which playAll turns into songs and which removeItem edits before redrawing
 * the view.
 */
package app.mine.recent

import app.log.AppLogger
import app.prefs.recent.RecentPlayManager
import ui.base.page.BasePresenter
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.store.recent.RecentPlayInfo

class RecentListPresenter(
    private val presenterView: RecentListView,
    private val autoDisposable: ExAutoDisposable,
    private val type: Int
) : BasePresenter<RecentListPresenter.RecentListView>(presenterView) {

    companion object {}

    /**
     * Set around the read in loadData; refresh and loadMore return early while it is true.
     */
    private var mLoading = false
    private var hasMore = false
    private var pageNo = 1
    /**
     * Items shown so far. A refresh clears it before adding and a load-more appends, so indexes
     * given to removeItem refer to this list.
     */
    private val items = mutableListOf<RecentItem>()

    fun onLoadFailed(refresh: Boolean) {
        AppLogger.debug(getTag(), "onLoadFailed type: $type, refresh: $refresh")
        if (refresh) {
            presenterView.showEmptyView(true)
        } else {
            presenterView.showLoadError()
        }
    }

    fun onLoadResult(refresh: Boolean, size: Int, items: List<RecentPlayInfo>?) {

        AppLogger.debug(getTag(), "loadRecentList type: $type, refresh: $refresh, total: $size, ${items?.size ?: 0}")

        // A null or empty result shows the empty view on refresh and the no-more footer on
        // load-more, and it leaves pageNo and items unchanged.
        if (null == items || items.isEmpty()) {
            if (refresh) {
                presenterView.showEmptyView();
            } else {
                presenterView.showNoMore();
            }

            return
        }

        // pageNo counts successful loads, and loadData resets it to 1 on a refresh.
        pageNo++

        val list = mutableListOf<RecentItem>()
        for (item in items) {
            list += RecentItem(item)
        }

        if (refresh) {
            this.items.clear()
        }
        this.items += list

        hasMore = items.size == size

        if (refresh) {
            presenterView.showItems(list, size)
        } else {
            presenterView.appendItems(list, size)
        }

        if (hasMore) {
            presenterView.showNoMore()
        }
    }

    fun loadData(refresh: Boolean) {
        AppLogger.debug(getTag(), "loadRecentList type: $type, refresh: $refresh")
        if(refresh) {
            pageNo = 1;
            hasMore = true;
        }

        mLoading = true

        var list = mutableListOf<RecentPlayInfo>()

        val songlist = if(type == 1) RecentPlayManager.getSongList() else RecentPlayManager.getMvList();

        mLoading = false

        if(songlist != null && songlist.size > 0) {
            onLoadResult(refresh, songlist.size, songlist);
        } else {
            onLoadFailed(refresh);
        }
    }

    fun refresh() {
        if (mLoading) {
            return
        }
        loadData(true)
    }

    fun loadMore() {
        if (mLoading) {
            return
        }
        if (hasMore) {
            return
        }
        loadData(false)
    }

    fun playAll() {
        val songs = mutableListOf<SongBean>()
        items.forEach {
            val coverImg = it.info.coverImgIfo
            // Only the id, name and cover url are copied into each SongBean; a missing cover gives
            // a null url.
            songs += SongBean(it.info.resourceId, name = it.info.name, coverImageUrl = coverImg?.url)
        }

        presenterView.showPlayAll(type, songs)
    }

    fun removeItem(itemIndex: Int) {
        // The index must lie within items, or removeAt throws. After removal the view is redrawn
        // with the whole remaining list, or shows the empty view when nothing is left.
        items.removeAt(itemIndex)
        if (items.isEmpty()) {
            presenterView.showEmptyView()
        } else {
            presenterView.showItems(items, items.size)
        }
    }

    interface RecentListView : BasePresenter.BaseView {
        fun showItems(items: List<RecentItem>, total: Int)

        fun appendItems(items: List<RecentItem>, total: Int)

        fun showLoadError()

        fun showEmptyView(isNetError: Boolean = false)

        fun showNoMore()

        fun showPlayAll(type: Int, songs: List<SongBean>)
    }

}
