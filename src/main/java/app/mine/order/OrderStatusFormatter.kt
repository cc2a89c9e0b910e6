/*
 * Maps order status codes to display text: only 1 has a label, and every other code gives an empty
 * string.
 */
package app.mine.order

object OrderStatusFormatter {


    /**
     * 获取状态文案
     */
    fun getStatusText(status: Int): String =
        when (status) {
            1 -> "已支付"
            else -> ""
        }
}
