/*
 * Wraps a RecyclerView of cards and sends pull-to-refresh and load-more requests to a
 * CardLayoutListener. The caller starts with initLayout, which stores the adapter, layout manager,
 * decoration and listeners, seeds the data and inflates the card layout. initLayout then wires up
 * the RecyclerView and requests the first refresh. A flag guards each kind of request so that only
 * one is pending at a time. Each flag is cleared only when the caller hands data back through
 * refreshDataList or appendDataList.
 */
package com.ss.android.ex.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.card.listener.CardBinder
import app.card.listener.CardLayoutListener
import ex.ui.list.card.CardItem
import ex.ui.list.card.CardStateListener
import ex.ui.list.card.CardViewFactory

import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.recyclerview.ExRecyclerView

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ExCardLayout<T : CardItem> : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The scroll listener reads this value: while it equals 3, scroll-state changes are ignored,
     * so load-more is never triggered.
     */
    var mNewState = 0

    private var recyclerView: ExRecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    private var exCardLayoutListener: CardLayoutListener? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var adapter: ExListItemAdapter<T>? = null

    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false
    var enableLoadMore = false
    private var isScrolltoEnd: Boolean = false
    /**
     * Only initRecyclerView reads this, so enableOverScroll takes effect only when it is called
     * before initLayout.
     */
    private var isOverScroll: Boolean = true

    val recycleView: RecyclerView?
        get() = recyclerView

    val itemCount: Int
        get() = adapter?.itemCount ?: 0

    /**
     * 初始化视图
     */
    private fun initRecyclerView() {
        // The id belongs to the layout inflated in initLayout, so this lookup finds the list only
        // after that inflation.
        recyclerView = this.findViewById(R.id.rv_ex_cards)

        recyclerView?.also {
            // 添加布局管理器
            if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.layoutManager = layoutManager
            // 添加回弹效果
            if (isOverScroll) {
                // The bounce direction follows the layout manager. The default horizontal
                // LinearLayoutManager gets horizontal over-scroll, and a manager that cannot
                // scroll horizontally gets vertical over-scroll.
                val overScrollDecor = if (layoutManager!!.canScrollHorizontally()) {
                    OverScrollDecoratorHelper.setUpOverScroll(it, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
                } else {
                    OverScrollDecoratorHelper.setUpOverScroll(it, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
                }
                overScrollDecor?.setOverScrollStateListener(CardStateListener(this))
            }

            itemDecoration?.also { decoration ->
                it.addItemDecoration(decoration)
            }

            // The built-in listener is added before the caller's listener, so end detection runs
            // first on each scroll event.
            it.addOnScrollListener(ExCardsScrollListener())
            scrollListener?.also { listener ->
                it.addOnScrollListener(listener)
            }

            it.adapter = adapter
            tryToRefresh()
        }
    }

    private fun tryToLoadMore() {
        // takeUnless yields null while a load is pending. Repeated idle events at the end of the
        // list therefore send only one onLoadMore, until appendDataList clears the flag.
        exCardLayoutListener?.takeUnless { isLoadingMore }?.also {
            isLoadingMore = true
            it.onLoadMore()
        }
    }

    private fun tryToRefresh() {
        // The refresh guard works the same way: no further onRefresh is sent until refreshDataList
        // clears the flag.
        exCardLayoutListener?.takeUnless { isRefreshing }?.also {
            isRefreshing = true
            it.onRefresh()
        }
    }

    /**
     * 追加数据
     */
    fun appendDataList(cardDataList: MutableList<T>, enableLoadMore: Boolean = this.enableLoadMore) {
        // Clearing the flag allows the next load-more. Passing false for enableLoadMore stops
        // further requests, while the default keeps the current setting.
        isLoadingMore = false
        this.enableLoadMore = enableLoadMore
        adapter?.appendData((cardDataList))
    }

    fun enableOverScroll(isOverScroll: Boolean) {
        this.isOverScroll = isOverScroll
    }

    fun findCardViewForAdapterPosition(pos: Int): View? {
        // Returns null when no holder is laid out for that position, for example when the card is
        // off screen.
        return recyclerView?.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /**
     * 初始化布局
     */
    fun initLayout(
        type: Int,
        exCardLayoutListener: CardLayoutListener,
        exCardItemListener: CardBinder<T>,
        list: MutableList<T>? = null,
        listener: RecyclerView.OnScrollListener? = null,
        manager: RecyclerView.LayoutManager? = null,
        decoration: RecyclerView.ItemDecoration? = null,
        enableLoadMore: Boolean = false
    ) {
        initLayout(exCardLayoutListener, ItemAdapter(type, exCardItemListener), list, listener, manager, decoration, enableLoadMore)
    }

    inner class ItemAdapter(
        type: Int, exCardItemListener: CardBinder<T>
    ) : ExListItemAdapter<T>(context, CardViewFactory(this@ExCardLayout, type), exCardItemListener)

    fun initLayout(
        exCardLayoutListener: CardLayoutListener,
        adapter: ExListItemAdapter<T>,
        list: MutableList<T>? = null,
        listener: RecyclerView.OnScrollListener? = null,
        manager: RecyclerView.LayoutManager? = null,
        decoration: RecyclerView.ItemDecoration? = null,
        enableLoadMore: Boolean = false
    ) {
        this.exCardLayoutListener = exCardLayoutListener
        this.adapter = adapter
        this.scrollListener = listener
        this.layoutManager = manager
        this.itemDecoration = decoration
        this.enableLoadMore = enableLoadMore

        /**
         * Seeding happens before any RecyclerView is attached, so the cards appear once
         * initRecyclerView sets this adapter.
         */
        list?.also { adapter.replaceData(it) }

        LayoutInflater.from(context).inflate(R.layout.layout_ex_cards, this, true)

        /**
         * Lets cards draw beyond this layout's bounds and padding instead of being cut off.
         */
        clipChildren = false
        clipToPadding = false

        initRecyclerView()
    }

    /**
     * 数据刷新通知
     */
    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * 更新单个item
     */
    fun notifyDataSetChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    fun recyclerViewScrollBy(x: Int, y: Int) {
        recyclerView?.scrollBy(x, y)
    }

    /**
     * 刷新数据
     */
    fun refreshDataList(cardDataList: MutableList<T>, enableLoadMore: Boolean = this.enableLoadMore) {
        isRefreshing = false
        this.enableLoadMore = enableLoadMore
        adapter?.replaceData(cardDataList)
    }

    fun removeData(pos: Int) {
        adapter?.removeData(pos)
    }

    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    fun setFlingScale(scale: Float) {
        recyclerView?.setFlingScale(scale)
    }

    /**
     * 滚动到指定位置，以副cardView 整体为参照
     */
    fun smoothScrollByPosition(pos: Int, scrollYCorrect: Int) {
        val rv = recyclerView
        rv ?: return

        // The adapter position of the first attached child, used to turn pos into a child index.
        val first = rv.getChildLayoutPosition(rv.getChildAt(0))

        val movePosition = pos - first

        // Example: if first is 5 and pos is 7, movePosition is 2. With at least three children
        // attached, the list scrolls vertically by that child's top minus scrollYCorrect. A target
        // past the last attached child causes no scroll.
        if (movePosition in 0..(rv.childCount - 1)) {
            val child: View = rv.getChildAt(movePosition)
            rv.smoothScrollBy(0, child.top - scrollYCorrect)
        } else if (movePosition < 0) {
            // A target above the attached children falls back to a plain smooth scroll, and a
            // negative target is clamped to 0.
            if (pos < 0) {
                rv.smoothScrollToPosition(0)
            } else {
                rv.smoothScrollToPosition(pos)
            }
        }
    }

    fun smoothScrollToPosition(pos: Int) {
        recyclerView?.smoothScrollToPosition(pos)
    }

    inner class ExCardsScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (mNewState == 3) {
                return
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScrolltoEnd && enableLoadMore) {
                    tryToLoadMore()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // For other layout managers isScrolltoEnd is never updated and stays false, so
            // load-more never fires.
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // canScroll with direction 1 is false once the list cannot move further right or
                // down, which marks the end.
                isScrolltoEnd = if (manager.orientation == RecyclerView.HORIZONTAL) {
                    !recyclerView.canScrollHorizontally(1)
                } else {
                    !recyclerView.canScrollVertically(1)
                }
            }
        }
    }
}
