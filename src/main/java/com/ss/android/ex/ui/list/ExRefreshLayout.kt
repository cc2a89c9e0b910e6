/*
 * A pull-to-refresh list that is its own IRecyclerView. It configures itself with a card adapter,
 * layout manager, decoration, scroll listener, refresh header and load-more footer. initLayout
 * must run first, because until then adapter is null and every data method does nothing. Data then
 * moves through the adapter's replaceData, appendData and removeData. The isOnRefreshing,
 * isLoadingMore and enableLoadMore flags are public state: the data methods reset them, and the
 * refresh and load-more listeners get this layout.
 */
package com.ss.android.ex.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aspsine.irecyclerview.IRecyclerView
import com.ss.android.ex.ui.R

import ex.ui.list.card.CardItem
import ex.ui.list.card.LoadMoreListener
import ex.ui.list.card.RefreshListener
import ex.ui.list.card.RefreshViewFactory
import app.card.listener.CardBinder
import app.card.listener.CardLayoutListener

class ExRefreshLayout<T : CardItem> : IRecyclerView {
    var adapter: ExListItemAdapter<T>? = null
    var exCardLayoutListener: CardLayoutListener? = null
    private var iRecyclerView: IRecyclerView? = null
    var scrollListener: RecyclerView.OnScrollListener? = null

    var itemDecoration: RecyclerView.ItemDecoration? = null
    var isOnRefreshing = false
    var isLoadingMore = false
    var isOverScroll = true
    var enableLoadMore = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Wraps layoutId and the binder in a CardItemAdapter, then hands off to the adapter-taking
     * overload.
     */
    fun initLayout(
            layoutId: Int,
            exCardLayoutListener: CardLayoutListener,
            exCardItemListener: CardBinder<T>,
            list: List<T>? = null,
            listener: RecyclerView.OnScrollListener? = null,
            layoutManager: RecyclerView.LayoutManager? = null,
            itemDecoration: RecyclerView.ItemDecoration? = null,
            enableLoadMore: Boolean = false
    ) {
        this.initLayout(
                exCardLayoutListener,
                CardItemAdapter(layoutId, exCardItemListener),
                list,
                listener,
                layoutManager,
                itemDecoration,
                enableLoadMore
        )
    }

    /**
     * The fields are set before initRecyclerView because it reads them. The list is applied last,
     * once the adapter is attached. Assigning layoutManager here sets the RecyclerView's own
     * manager, and null is allowed.
     */
    fun initLayout(
            exCardLayoutListener: CardLayoutListener,
            adapter: ExListItemAdapter<T>,
            list: List<T>? = null,
            listener: RecyclerView.OnScrollListener? = null,
            layoutManager: RecyclerView.LayoutManager? = null,
            itemDecoration: RecyclerView.ItemDecoration? = null,
            enableLoadMore: Boolean = false
    ) {
        this.exCardLayoutListener = exCardLayoutListener
        this.adapter = adapter
        this.scrollListener = listener
        this.layoutManager = layoutManager
        this.itemDecoration = itemDecoration
        this.enableLoadMore = enableLoadMore
        // Clipping is turned off so that item and header content can draw outside the bounds and
        // padding.
        clipChildren = false
        clipToPadding = false
        initRecyclerView()

        list?.run {
            this@ExRefreshLayout.adapter?.replaceData(this)
        }
    }

    private fun initRecyclerView() {
        // From here on, iRecyclerView is always this view, so getRecycleView returns null only
        // before initLayout.
        iRecyclerView = this

        iRecyclerView?.run {
            // With no manager supplied, the list defaults to a vertical, non-reversed linear
            // layout.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            val finalLayoutManager = layoutManager
            this.layoutManager = finalLayoutManager

            // The decoration and scroll listener are added rather than replaced, so each
            // initLayout call attaches another copy.
            itemDecoration?.run {
                addItemDecoration(this)
            }

            scrollListener?.run {
                addOnScrollListener(this)
            }
            iRecyclerView?.setIAdapter(this@ExRefreshLayout.adapter)
            iRecyclerView?.headerContainer?.clipChildren = false
            iRecyclerView?.headerContainer?.clipToPadding = false
        }

        iRecyclerView?.setRefreshHeaderView(R.layout.layout_irecyclerview_refresh_header)
        iRecyclerView?.setLoadMoreFooterView(R.layout.layout_irecyclerview_load_more_footer)
        // Both gestures are switched on whatever value enableLoadMore holds, because that field is
        // not read here.
        setLoadMoreEnabled(true)
        setRefreshEnabled(true)
        // Each listener is given this layout rather than the adapter.
        iRecyclerView?.setOnRefreshListener(RefreshListener(this))
        iRecyclerView?.setOnLoadMoreListener(LoadMoreListener(this))

        iRecyclerView?.overScrollMode = IRecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * Despite its name, this notifies a change to only the item at position.
     */
    fun notifyDataSetChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun enableOverScroll(isOverScroll: Boolean) {
        this.isOverScroll = isOverScroll
    }

    /**
     * Clears the flag and tells the IRecyclerView to stop showing the refresh header.
     */
    fun onCompleteRefresh() {
        isOnRefreshing = false
        iRecyclerView?.setRefreshing(false)
    }

    /**
     * Leaving enableLoadMore out keeps its current value. Both busy flags are cleared, because the
     * new list supersedes any pending load.
     */
    fun refreshDataList(cardDataList: List<T>, enableLoadMore: Boolean = this.enableLoadMore) {
        isOnRefreshing = false
        isLoadingMore = false
        this.enableLoadMore = enableLoadMore
        adapter?.replaceData(cardDataList)
    }

    /**
     * Only isLoadingMore is cleared, so a refresh still in progress stays marked.
     */
    fun appendDataList(cardDataList: List<T>, enableLoadMore: Boolean = this.enableLoadMore) {
        isLoadingMore = false
        this.enableLoadMore = enableLoadMore
        adapter?.appendData(cardDataList)
    }

    fun getItemCount(): Int {
        return adapter?.itemCount ?: 0
    }

    fun removeData(pos: Int) {
        adapter?.removeData(pos)
    }

    fun getRecycleView(): RecyclerView? {
        return iRecyclerView
    }

    /**
     * Returns null when no ViewHolder is currently bound at pos, for example when it is off
     * screen.
     */
    fun findCardViewForAdapterPosition(pos: Int): View? {
        iRecyclerView?.findViewHolderForAdapterPosition(pos)?.run {
            return itemView
        }
        return null
    }

    /**
     * Example: the first child is at layout position 5 and pos is 7, so movePosition is 2. If at
     * least three children are attached, the list scrolls by that child's top minus
     * scrollYCorrect, which leaves it scrollYCorrect px below the top edge. Otherwise it falls
     * back to smoothScrollToPosition, and a negative pos becomes 0.
     */
    fun smoothScrollByPosition(pos: Int, scrollYCorrect: Int) {
        iRecyclerView?.run {
            val templatePosition = getChildLayoutPosition(getChildAt(0))
            val movePosition = pos - templatePosition
            if (movePosition in 0 until childCount) {
                val movedTopView = getChildAt(movePosition).top
                this.smoothScrollBy(0, movedTopView - scrollYCorrect)
            } else {
                if (pos < 0) {
                    this.smoothScrollToPosition(0)
                } else {
                    this.smoothScrollToPosition(pos)
                }
            }
        }
    }

    fun removeHeaderView(headerView: View) {
        iRecyclerView?.headerContainer?.removeView(headerView)
    }

    /**
     * Nothing happens if the footer or its text view with that id is missing.
     */
    fun updateLoadMoreView(moreText: String) {
        iRecyclerView?.loadMoreFooterView?.findViewById<TextView>(R.id.iRecyclerViewLoadMoreView)?.run {
            text = moreText
        }
    }

    /**
     * Being an inner class lets it use the outer view's context and pass this layout into
     * RefreshViewFactory.
     */
    inner class CardItemAdapter(
            layoutId: Int, exCardItemListener: CardBinder<T>
    ) : ExListItemAdapter<T>(context, RefreshViewFactory(this@ExRefreshLayout, layoutId), exCardItemListener)

}
