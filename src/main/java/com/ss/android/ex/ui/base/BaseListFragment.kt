/*
 * Generic list page that inflates a fixed layout holding an ExRefreshLayout, an empty layout and
 * an error layout, and switches between them according to ListPresenter callbacks. The presenter
 * comes from getPresenter in onCreate. The list is wired in onViewCreated with a linear or grid
 * layout manager and an adapter built from this fragment. refreshItems replaces the data and shows
 * the list, appendItems adds to it, and showEmptyView and showRefreshError swap in the other
 * layouts; every callback except appendItems and showNoMore first ends the refresh indicator.
 */
package com.ss.android.ex.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.ui.R
import ex.ui.list.card.CardItem
import app.card.listener.CardBinder
import com.ss.android.ex.ui.list.ExListItemAdapter
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.list.ExRefreshLayout
import ui.base.page.FragmentListListener
import ui.base.page.ListAdapterBridge
import ui.base.page.ListItemInflater
import ui.base.page.ListPresenter

/**
 * 通用列表页
 */
abstract class BaseListFragment<T : CardItem> : BaseFragment(), ListPresenter.ListContractView<T> {

    /**
     * Assigned in initRecyclerView, so the list callbacks and header methods must not run before
     * onViewCreated.
     */
    private lateinit var exRefreshLayout: ExRefreshLayout<T>


    lateinit var baseListPresenter: ListPresenter<T>

    fun getExRefreshLayout(): ExRefreshLayout<T> {
        return exRefreshLayout
    }

    abstract fun getItemLayoutId(): Int

    abstract fun getLayoutType(): Int

    open fun getSpanCount(): Int {
        return 2
    }

    open fun onRefreshLayoutInit() {
    }

    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so getPresenter must not depend on the view.
        baseListPresenter = getPresenter()
    }

    abstract fun getPresenter(): ListPresenter<T>

    abstract fun onItemClick(item: T, position: Int, view: View)

    abstract fun onBindItem(holder: ExListItemViewHolder, item: T, position: Int)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Replaces the constructor layout; the exRefreshLayout, emptyLayout and errorLayout ids
        // used below all come from this layout.
        return inflater.inflate(R.layout.fragment_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
    }

    override fun refreshItems(data: List<T>, pageNext: Int) {
        // 设置完成刷新
        exRefreshLayout.onCompleteRefresh()
        // 显示列表，隐藏错误布局或者空布局
        requireView().findViewById<View>(R.id.emptyLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.GONE
        exRefreshLayout.visibility = View.VISIBLE
        // 刷新数据列表
        exRefreshLayout.refreshDataList(data)
        // Restores the load-more text that showNoMore clears; this step is skipped when the
        // fragment has no context.
        context?.apply { exRefreshLayout.updateLoadMoreView(getString(R.string.refreshlayout_loadmore)) }
    }

    override fun appendItems(data: List<T>, pageNext: Int) {
        // Only adds rows; visibility and refresh state are left as they are.
        exRefreshLayout.appendDataList(data)
    }

    override fun showEmptyView(show: Boolean) {
        // 设置完成刷新
        exRefreshLayout.onCompleteRefresh()
        // 显示空数据布局，隐藏其他
        exRefreshLayout.visibility = View.GONE
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.emptyLayout).visibility = View.VISIBLE
        // The empty layout's text and button are passed to onEmptyViewBound, which does nothing by
        // default, so subclasses can set their own wording or actions there.
        requireView().findViewById<View>(R.id.emptyLayout).apply {
            val tvEmptyText = findViewById<TextView>(R.id.tvEmptyText)
            val tvEmptyButton = findViewById<TextView>(R.id.tvEmptyButton)
            // 传递给上层根据实际业务判断是否需要修改
            onEmptyViewBound(tvEmptyText, tvEmptyButton)
        }
    }

    open fun onEmptyViewBound(tvEmptyText: TextView, tvEmptyButton: TextView) {}

    /**
     * A failed load-more only stops the indicator and keeps the current list on screen.
     */
    override fun showLoadError() {
        // 设置完成刷新
        exRefreshLayout.onCompleteRefresh()
    }

    override fun showRefreshError() {
        // 设置完成刷新
        exRefreshLayout.onCompleteRefresh()
        // 仅仅显示错误布局
        exRefreshLayout.visibility = View.GONE
        requireView().findViewById<View>(R.id.emptyLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
        // The retry button re-runs baseListPresenter.refresh, and its listener is replaced on each
        // error.
        requireView().findViewById<View>(R.id.errorLayout).findViewById<TextView>(R.id.btnNetError)
            .setOnClickListener { baseListPresenter.refresh() }
    }

    override fun showNoMore() {
        exRefreshLayout.updateLoadMoreView("")
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView(view: View) {
        // Layout type 1 selects a vertical list and any other value a grid; for example, type 2
        // with the default span count gives two columns.
        val linearLayoutManager = if (getLayoutType() == 1) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, getSpanCount())
        }
        exRefreshLayout = view.findViewById(R.id.exRefreshLayout)
        // Runs after the layout is found and before initLayout, so subclasses can configure it
        // before the adapter is attached.
        onRefreshLayoutInit()
        // context!! requires the fragment to be attached; the adapter reaches this fragment
        // through ListAdapterBridge and ListItemInflater.
        exRefreshLayout.initLayout(
            FragmentListListener(this),
            ItemAdapter(context!!, ListAdapterBridge(this)),
            null,
            null,
            linearLayoutManager,
            getItemDecoration(),
            true
        )
    }

    /**
     * 添加头部view
     */
    open fun addHeaderView(view: View): Boolean = if (!hasHeaderView(view)) {
        // Adds the view only when it is not already a header child, returning true when it is
        // added and false otherwise; hasHeaderView gives false both when headerContainer is null
        // and when indexOfChild returns -1.
        exRefreshLayout.addHeaderView(view);true
    } else false

    /**
     * 是否含有头部布局
     */
    fun hasHeaderView(view: View) =
        exRefreshLayout.headerContainer?.indexOfChild(view).let { index -> index != null && index >= 0 }

    /**
     * 移除头部布局
     */
    open fun removeHeaderView(view: View) {
        exRefreshLayout.removeHeaderView(view)
    }

    fun notifyDataSetChanged() {
        // The isInitialized check lets this be called before onViewCreated without an exception,
        // and in that case it does nothing.
        if (::exRefreshLayout.isInitialized) {
            exRefreshLayout.notifyDataSetChanged()
        }
    }

    open fun handleFragmentResumed() {
        // Lets callers outside the lifecycle re-run the onVisibleResumed hook.
        onVisibleResumed()
    }

    companion object {}

    /**
     * RV Adapter
     */
    private inner class ItemAdapter(context: Context, exCardItemListener: CardBinder<T>) :
        ExListItemAdapter<T>(context, ListItemInflater(this@BaseListFragment, context), exCardItemListener)

}
