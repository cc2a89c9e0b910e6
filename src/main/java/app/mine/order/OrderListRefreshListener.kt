/*
 * Forwards pull-to-refresh and load-more gestures from the card list to the order list presenter,
 * as a refresh or a next-page load.
 */
package app.mine.order

import app.card.listener.CardLayoutListener
import com.ss.android.ex.mine.order.OrderListActivity

class OrderListRefreshListener(private val mActivity: OrderListActivity) : CardLayoutListener {

    override fun onRefresh() {
        OrderListActivity.getPresenter(mActivity).loadOrders(true)
    }

    override fun onLoadMore() {
        OrderListActivity.getPresenter(mActivity).loadOrders(false)
    }
}
