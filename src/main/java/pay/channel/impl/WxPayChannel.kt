/*
 * Starts a WeChat Pay request and routes its later result back to the caller. After checking that
 * WeChat is installed, it stores the callback in the shared WxCallbackHolder, registers the app
 * and sends a PayReq built from the PayInfo fields. The status comes back later through that
 * holder, not from sendReq, and is passed through AliPayResultMapper.normalizeStatus.
 */
package pay.channel.impl

import android.app.Activity
import pay.channel.PayChannel
import pay.result.AliPayResultMapper
import app.util.ToastUtils
import app.wechat.ResultCallback
import app.wechat.WxCallbackHolder
import com.ss.android.ex.pay.business.bean.PayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayChannel(private val activity: Activity) : PayChannel {

    override fun pay(payInfo: PayInfo, callback: ((Int) -> Unit)?) {
        startWxPay(payInfo, callback)
    }

    fun startWxPay(info: PayInfo, callback: ((Int) -> Unit)?) {
        val wxApi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", true)
        val wxAppSupported = wxApi.isWXAppInstalled
        // Without WeChat installed, the caller gets -5 at once and a toast is shown; the holder is
        // left untouched.
        if (!wxAppSupported) {
            callback?.invoke(-5)
            ToastUtils.showToast(activity, "\u672A\u5B89\u88C5\u5FAE\u4FE1")
            return
        }
        // This runs before sendReq so the holder is in place before any result can arrive; a later
        // payment overwrites it.
        setCallback(callback)
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        val req = PayReq()
        req.appId = info.appId
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.mPackage
        req.nonceStr = info.nonceStr
        req.timeStamp = info.timeStamp
        req.sign = info.sign
        wxApi.sendReq(req)
    }

    fun setCallback(callback: ((Int) -> Unit)?) {
        // The holder keeps a single callback, so only the most recently set callback receives a
        // result.
        WxCallbackHolder.callback = (object : ResultCallback {
            override fun onResult(status: Int) {
                callback?.invoke(AliPayResultMapper.normalizeStatus(status))
            }
        })
    }
}
