/*
 * Retry button listener that reloads the order list from its first page through the presenter.
 */
package app.mine.order

import android.view.View
import com.ss.android.ex.mine.order.OrderListActivity

class OrderListRetryListener(private val mActivity: OrderListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        OrderListActivity.getPresenter(mActivity).loadOrders(true)
    }
}
