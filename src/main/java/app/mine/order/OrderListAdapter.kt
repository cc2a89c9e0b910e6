/*
 * Binds each order card in the list (pay time, status text, cover image, title and paid amount)
 * and opens the order detail route when a card is tapped.
 */
package app.mine.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.card.listener.CardBinder
import app.image.loadImageFromNetwork
import app.sdk.DateUtils
import app.sdk.StringUtils
import router.Router
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.order.OrderListActivity
import com.ss.android.ex.ui.list.ExListItemViewHolder

class OrderListAdapter(private val mActivity: OrderListActivity) : CardBinder<OrderItem>() {

    override fun bind(holder: ExListItemViewHolder, data: OrderItem, position: Int) {
        // The pay time is always rendered with the fixed pattern year-month-day
        // hour:minute:second.
        val payTimeText = DateUtils.formatWithPattern(data.orderInfo.payTime, "yyyy-MM-dd HH:mm:ss")
        (holder.findCachedView<View>(R.id.tvPayTime) as TextView).text = payTimeText

        // Status codes without a label yield an empty string, so the status view can be blank.
        val orderStatusText = OrderStatusFormatter.getStatusText(data.orderInfo.status)
        (holder.findCachedView<View>(R.id.tvOrderStatus) as TextView).text = orderStatusText

        val coverImage = holder.findCachedView<View>(R.id.ivOrderCover) as ImageView
        coverImage.loadImageFromNetwork(data.orderInfo.pic)

        val titleTv = holder.findCachedView<View>(R.id.tvOrderTitle) as TextView
        titleTv.text = data.orderInfo.name

        // 分转元
        var amount = data.orderInfo.payAmount

        // payAmount is in cents, so 1999 becomes 19.99f, and formatFloat with precision 2 then
        // produces the amount text.
        val amountF = amount.toFloat() / 100
        val amountText = StringUtils.formatFloat(amountF, 2)
        (holder.findCachedView<View>(R.id.tvOrderAmount) as TextView).text = amountText
    }

    override fun onItemClick(data: OrderItem, position: Int, holder: View) {
        // The tapped order's id is passed to the detail route under the key order_id.
        val builder = Router.buildRoute(mActivity, "//mine/orderDetail")
        builder.withParam("order_id", data.orderInfo.orderId)
        builder.open()
    }
}
