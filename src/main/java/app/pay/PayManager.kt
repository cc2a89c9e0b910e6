/*
 * Entry point for payments: pay builds a new PayChannel for the requested platform through
 * createChannel and hands it the order and the optional callback, so no channel state carries over
 * between payments.
 */
package app.pay

import android.app.Activity
import pay.channel.PayChannel
import pay.channel.impl.AliPayChannel
import pay.channel.impl.WxPayChannel
import com.ss.android.ex.pay.PayPlatform
import com.ss.android.ex.pay.business.bean.PayInfo

object PayManager {

    fun pay(activity: Activity, payInfo: PayInfo, payPlatform: PayPlatform, callback: ((Int) -> Unit)?) {
        val channel = createChannel(activity, payPlatform)
        channel.pay(payInfo, callback)
    }

    fun createChannel(activity: Activity, platform: PayPlatform): PayChannel {
        // The when has no else branch, so each PayPlatform value needs its own branch here.
        return when (platform) {
            PayPlatform.ALIPAY -> AliPayChannel(activity)
            PayPlatform.WXPAY -> WxPayChannel(activity)
        }
    }
}
