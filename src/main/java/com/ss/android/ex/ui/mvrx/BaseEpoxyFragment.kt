/*
 * Hosts an Epoxy list in a fragment. onViewCreated looks up the refresh layout, recycler view and
 * error layout by id, attaches the lazily created controller, and routes both pull-to-refresh and
 * the error button to refresh(). Controller state is restored in onCreate and saved with the
 * fragment. invalidate() turns each state change into a model rebuild, and any pending build is
 * cancelled when the view is torn down.
 */
package com.ss.android.ex.ui.mvrx

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.base.BaseFragment

/**
 * 传统的采用 Epoxy + MvRx + fragment_base_epoxy_layout.xml 的Fragment
 */
abstract class BaseEpoxyFragment(@LayoutRes contentLayoutId: Int = R.layout.fragment_base_epoxy_layout) :
    BaseFragment(contentLayoutId) {

    lateinit var recyclerView: EpoxyRecyclerView
        private set
    private var refreshLayout: SmartRefreshLayout? = null

    @JvmField protected var errorLayout: View? = null

    /**
     * Created on first access, which is in onCreate before any view exists, so
     * createEpoxyController must not depend on views.
     */
    val epoxyController by lazy { createEpoxyController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout = view.findViewById(getRefreshLayoutId())
        refreshLayout?.setOnRefreshListener { refresh() }

        recyclerView = view.findViewById(getRecyclerViewId())
        recyclerView.setController(epoxyController)

        // config error layout
        errorLayout = view.findViewById(getErrorLayoutId())
        // Both the error layout and its button are optional; if either is missing, no retry
        // listener is set.
        errorLayout?.findViewById<TextView>(R.id.btnNetError)?.setOnClickListener {
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        epoxyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Drops a queued build so it does not run after the view is gone.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    /*-------------------- public method -----------------------*/

    fun getRefreshLayout() = refreshLayout

    @IdRes
    fun getRefreshLayoutId() = R.id.refreshLayout

    fun getErrorLayout() = errorLayout

    @IdRes
    fun getErrorLayoutId() = R.id.errorLayout

    @IdRes
    fun getRecyclerViewId() = R.id.recyclerView

    open fun refresh() {}

    protected abstract fun createEpoxyController(): MvRxEpoxyController

    override fun invalidate() {
        // Needs onViewCreated to have run first, because recyclerView is lateinit.
        recyclerView.requestModelBuild()
    }
}
