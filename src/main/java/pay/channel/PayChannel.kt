/*
 * Common contract for payment channels: take order details and report an integer status code
 * through an optional callback.
 */
package pay.channel

import com.ss.android.ex.pay.business.bean.PayInfo

interface PayChannel {
    fun pay(payInfo: PayInfo, callback: ((Int) -> Unit)?)
}
