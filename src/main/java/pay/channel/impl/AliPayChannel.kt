/*
 * Runs an Alipay payment as a task on the IO executor: the order string in payUrl goes to the
 * Alipay SDK's PayTask, and its result is wrapped in AliPayResult and turned into the app's status
 * code by AliPayResultMapper.
 */
package pay.channel.impl

import android.app.Activity
import android.text.TextUtils
import app.executor.ExecutorFactory
import pay.channel.PayChannel
import pay.result.AliPayResultMapper
import com.alipay.sdk.app.PayTask
import com.ss.android.ex.pay.business.bean.AliPayResult
import com.ss.android.ex.pay.business.bean.PayInfo

class AliPayChannel(val activity: Activity) : PayChannel {

    override fun pay(payInfo: PayInfo, callback: ((Int) -> Unit)?) {
        startAliPay(payInfo, callback)
    }

    fun startAliPay(info: PayInfo, callback: ((Int) -> Unit)?) {
        // The callback is invoked from inside this Runnable, so it runs on whatever thread the IO
        // executor uses.
        ExecutorFactory.getIo().execute("aliPay", Runnable {
            if (!TextUtils.isEmpty(info.payUrl)) {
                val payResult = AliPayResult(
                    PayTask(activity).payV2(
                        info.payUrl, true
                    )
                )
                callback?.invoke(AliPayResultMapper.toStatusCode(payResult))
            } else {
                // An empty or null payUrl skips the SDK and reports -5.
                callback?.invoke(-5)
            }
        })
    }
}
