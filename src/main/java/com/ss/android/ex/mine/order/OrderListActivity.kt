package com.ss.android.ex.mine.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.order.OrderItem
import app.mine.order.OrderListAdapter
import app.mine.order.OrderListCloseListener
import app.mine.order.OrderListPresenter
import app.mine.order.OrderListRefreshListener
import app.mine.order.OrderListRetryListener
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.list.ExRefreshLayout

/**
 * The user's paid orders, ten to a page, with pull to refresh and load more. A tap opens the
 * order's detail page.
 */
class OrderListActivity : BaseActivity() {

    companion object {
        fun getPresenter(activity: OrderListActivity) = activity.presenter
    }

    private val presenter = OrderListPresenter(this)

    private lateinit var exRefreshLayout: ExRefreshLayout<OrderItem>
    private lateinit var emptyLayout: View
    private lateinit var errorLayout: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)
        findViewById<View>(R.id.ivBack).setOnClickListener(OrderListCloseListener(this))
        emptyLayout = findViewById(R.id.emptyLayout)
        errorLayout = findViewById(R.id.errorLayout)
        exRefreshLayout = findViewById(R.id.exRefreshLayout)
        exRefreshLayout.initLayout(
            R.layout.item_order_list,
            OrderListRefreshListener(this),
            OrderListAdapter(this),
            null,
            null,
            LinearLayoutManager(this),
            null,
            true
        )
        presenter.loadOrders(true)
    }

    fun showDataList(orders: List<OrderItem>, refresh: Boolean) {
        exRefreshLayout.onCompleteRefresh()
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        exRefreshLayout.visibility = View.VISIBLE
        if (refresh) {
            exRefreshLayout.refreshDataList(orders)
        } else {
            exRefreshLayout.appendDataList(orders)
        }
    }

    fun showEmptyState() {
        exRefreshLayout.onCompleteRefresh()
        exRefreshLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
    }

    fun showNetError() {
        exRefreshLayout.onCompleteRefresh()
        exRefreshLayout.visibility = View.GONE
        emptyLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorLayout.findViewById<TextView>(R.id.btnNetError).setOnClickListener(OrderListRetryListener(this))
    }

    fun clearLoadMoreView() {
        exRefreshLayout.onCompleteRefresh()
        exRefreshLayout.updateLoadMoreView("")
    }

    fun completeRefresh() {
        exRefreshLayout.onCompleteRefresh()
    }
}
