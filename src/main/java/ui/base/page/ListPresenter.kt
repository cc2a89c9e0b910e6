/*
 * Drives a paged card list. refresh and loadMore call loadData unless a guard blocks them.
 * onDataLoaded or onLoadFailed then converts items with convertItem and updates the view with a
 * replacement, an append, or an empty, no-more or error state.
 */
package ui.base.page

import app.log.AppLogger
import ex.ui.list.card.CardItem

abstract class ListPresenter<T : CardItem>(view: ListPresenter.ListContractView<T>) : BasePresenter<ListPresenter.ListContractView<T>>(view) {

    /**
     * Grows by one after each non-empty result, refresh included.
     */
    var pageNo = 1

    /**
     * refresh and loadMore only read this flag, and the result callbacks clear it; nothing here
     * sets it to true.
     */
    var loading = false

    var noMoreData = false

    abstract fun loadData(refresh: Boolean)

    fun refresh() {
        if(loading) {
            return
        }
        loadData(true)
    }

    fun loadMore() {
        if (loading || noMoreData) {
            return
        }
        loadData(false)
    }

    fun onDataLoaded(refresh: Boolean, total: Int, data: List<Any>?) {
        AppLogger.debug(getTag(), "refresh: $refresh, total: $total, ${data?.size ?: 0}")
        loading = false
        // Null or empty data leaves pageNo and noMoreData unchanged. A refresh shows the empty
        // view, and a load-more shows no more.
        if (data.isNullOrEmpty()) {
            if (refresh) {
                view.showEmptyView()
            } else {
                view.showNoMore()
            }
            return
        }
        pageNo++

        val items = data.map { convertItem(it) }
        // Compares this page's size with total: 20 items with total 20 ends paging, while 10 items
        // with total 20 does not.
        noMoreData = data.size == total
        if(refresh) {
            view.refreshItems(items, total)
        } else {
            view.appendItems(items, total)
        }
        if(noMoreData) {
            view.showNoMore()
        }
    }

    abstract fun convertItem(data: Any): T

    fun onLoadFailed(refresh: Boolean) {
        AppLogger.debug(getTag(), "onLoadFailed refresh: $refresh")
        loading = false
        if(refresh) {
            view.showRefreshError()
        } else {
            view.showLoadError()
        }
    }

    interface ListContractView<T : CardItem> : BaseView {
        fun showEmptyView(showInlineReview: Boolean = false)
        fun showNoMore()
        fun appendItems(items: List<T>, total: Int)
        fun refreshItems(items: List<T>, total: Int)
        fun showLoadError()
        fun showRefreshError()
    }
}
