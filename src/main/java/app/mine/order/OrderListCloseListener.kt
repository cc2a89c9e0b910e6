/*
 * Click listener that closes the order list screen by finishing its activity.
 */
package app.mine.order

import android.view.View
import com.ss.android.ex.mine.order.OrderListActivity

class OrderListCloseListener(private val mActivity: OrderListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        mActivity.finish()
    }
}
