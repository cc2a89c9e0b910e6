/*
 * Drives the checkout screen through preview, order creation, payment and payment result checks.
 * previewOrder shows the goods. createOrder chains into pay on success, pay passes the returned
 * pay parameters to launchPay, and launchPay hands off to the payment SDK and returns its result
 * code on the UI thread. Every request except the preview shows the status dialog and dismisses it
 * in both the success and error callbacks. Each failure shows an error on the view and sends a
 * quality event, flagged as a network error only when the request threw.
 */
package app.course.detail

import app.ellaza.rx.ExApi
import app.executor.ExecutorFactory
import app.monitor.quality.QualityStats
import app.pay.PayManager
import ui.base.page.BasePresenter
import app.ui.loading.with
import app.ui.sheet.StatusDialogManager
import com.google.gson.Gson
import com.ss.android.ex.album.light.SettlementActivity
import com.ss.android.ex.monitor.quality.ExQualityScene.CoreScene
import com.ss.android.ex.pay.PayPlatform
import com.ss.android.ex.pay.business.bean.PayInfo
import com.tt.ellaza.V1CreateOrder
import com.tt.ellaza.V1CreateOrderPreview
import com.tt.ellaza.V1GetPayResult
import com.tt.ellaza.V1Pay
import org.json.JSONObject

class SettlementPresenter(activity: SettlementActivity) : BasePresenter<SettlementActivity>(activity) {
    /**
     * Counts queries on this presenter. It is increased before each request and never reset here,
     * so it decides how many more retries may be scheduled.
     */
    var retryCount = 0

    fun queryPayResult(orderId: Long) {
        retryCount++
        val req = V1GetPayResult.TradeV1GetPayResultRequest()
        req.orderId = orderId
        StatusDialogManager.getInstance().showStatus(view)
        ExApi.with(view).getPayResult(req).subscribe({ resp ->
            StatusDialogManager.getInstance().dismissDialog()
            // A response counts as success only when data is present and errNo is 0. Every other
            // response goes to the retry or error path.
            if (resp.data != null && resp.errNo == 0) {
                view.onPayResult(resp.data)
            } else {
                // query pay result failed
                if (retryCount < 3) {
                    ExecutorFactory.getNetwork().execute("check_pay_result", DelayedRetryRunnable(OrderPresenter(this, orderId)))
                } else {
                    view.showPayError(resp.errTips)
                    reportCheckPayError(resp.errTips, false)
                }
            }
        }, { throwable ->
            StatusDialogManager.getInstance().dismissDialog()
            view.showPayError(throwable.message.toString())
            reportCheckPayError(throwable.message, true)
        })
    }

    /**
     * This request shows no status dialog, unlike the other order steps.
     */
    fun previewOrder(goodsId: Long) {
        val req = V1CreateOrderPreview.TradeV1CreateOrderPreviewRequest()
        req.goodsId = goodsId
        ExApi.with(view).createOrderPreview(req).subscribe({ resp ->
            if (resp.data != null && resp.errNo == 0) {
                view.showCourse(resp.data)
            } else {
                view.showPayError(resp.errTips)
                reportPreviewError(resp.errTips, false)
            }
        }, { throwable ->
            view.showPayError(throwable.message.toString())
            reportPreviewError(throwable.message, true)
        })
    }

    /**
     * Asks the server for payment parameters for an existing order. Only a valid response reaches
     * launchPay, along with the same payWay and orderId.
     */
    fun pay(orderId: Long, payWay: Int) {
        val req = V1Pay.TradeV1PayRequest()
        req.orderId = orderId
        req.payWay = payWay
        StatusDialogManager.getInstance().showStatus(view)
        ExApi.with(view).pay(req).subscribe({ resp ->
            StatusDialogManager.getInstance().dismissDialog()
            if (resp.data != null && resp.errNo == 0) {
                launchPay(resp.data.payParam, payWay, orderId)
            } else {
                view.showPayError(resp.errTips)
                reportGetPayInfoError(resp.errTips, false)
            }
        }, { throwable ->
            StatusDialogManager.getInstance().dismissDialog()
            view.showPayError(throwable.message.toString())
            reportGetPayInfoError(throwable.message, true)
        })
    }

    /**
     * Check-result and preview failures go out as "Display" events. Create and pay-info failures
     * go out as "Reaction" events.
     */
    fun reportCheckPayError(errMsg: String?, networkError: Boolean) {
        QualityStats.reportEvent(CoreScene.ORDER_CHECK_PAY_RESULT_ERROR, "Display", networkError, errMsg)
    }

    fun reportCreateError(errMsg: String?, networkError: Boolean) {
        QualityStats.reportEvent(CoreScene.ORDER_CREATE_ERROR, "Reaction", networkError, errMsg)
    }

    fun reportGetPayInfoError(errMsg: String?, networkError: Boolean) {
        QualityStats.reportEvent(CoreScene.ORDER_GET_PAY_INFO_ERROR, "Reaction", networkError, errMsg)
    }

    fun reportPreviewError(errMsg: String?, networkError: Boolean) {
        QualityStats.reportEvent(CoreScene.ORDER_PREVIEW_ERROR, "Display", networkError, errMsg)
    }

    /**
     * Unlike the other reports, this one always marks the error as non-network and can carry extra
     * JSON details.
     */
    fun reportPayError(errMsg: String?, extra: JSONObject?) {
        QualityStats.reportEvent(CoreScene.ORDER_PAY_ERROR, "Display", false, errMsg, extra)
    }

    /**
     * payWay is not sent when the order is created. It is kept for the pay call that follows once
     * the server returns an orderId.
     */
    fun createOrder(goodsId: Long, payAmount: Int, payWay: Int) {
        val req = V1CreateOrder.TradeV1CreateOrderRequest()
        req.goodsId = goodsId
        req.payAmount = payAmount
        StatusDialogManager.getInstance().showStatus(view)
        ExApi.with(view).createOrder(req).subscribe({ resp ->
            StatusDialogManager.getInstance().dismissDialog()
            if (resp.data != null && resp.errNo == 0) {
                pay(resp.data.orderId, payWay)
            } else {
                view.showPayError(resp.errTips)
                reportCreateError(resp.errTips, false)
            }
        }, { throwable ->
            StatusDialogManager.getInstance().dismissDialog()
            view.showPayError(throwable.message.toString())
            reportCreateError(throwable.message, true)
        })
    }

    fun launchPay(payParam: String, payWay: Int, orderId: Long) {
        // If the pay parameters parse to null, the method returns without starting any payment.
        val payInfo = Gson().fromJson(payParam, PayInfo::class.java)
        if (payInfo != null) {
            val ext = JSONObject()
            var payPlatform: PayPlatform? = null
            // Only payWay 1 (WXPAY, "weixin") and 11 (ALIPAY, "alipay") are mapped. Any other
            // value leaves payPlatform null, so no payment is launched and no error is shown.
            when (payWay) {
                1 -> {
                    payPlatform = PayPlatform.WXPAY
                    ext.put("pay_method", "weixin")
                }
                11 -> {
                    payPlatform = PayPlatform.ALIPAY
                    ext.put("pay_method", "alipay")
                }
            }
            if (payPlatform != null) {
                // The result callback posts a PayResultRunnable to the UI thread. That runnable
                // receives the error code and a PayPresenter that carries the orderId and the
                // pay_method extras.
                PayManager.pay(view, payInfo, payPlatform) { errCode ->
                    view.runOnUiThread(PayResultRunnable(PayPresenter(this, orderId, ext), errCode))
                }
            }
        }
    }
}
