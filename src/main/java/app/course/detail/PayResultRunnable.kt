/*
 * Acts on a pay result code for PayPresenter. Code 0 resets presenter.retryCount to 0 and queries
 * the pay result for the order. Any other code shows the pay_failed_tip error and reports the
 * status message that AliPayResultMapper gives for that code, together with the presenter's extra.
 */
package app.course.detail

import com.ss.android.ex.album.R
import pay.result.AliPayResultMapper

class PayResultRunnable(val payPresenter: PayPresenter, val resultCode: Int) : Runnable {
    override fun run() {
        if (resultCode == 0) {
            payPresenter.presenter.retryCount = 0
            payPresenter.presenter.queryPayResult(payPresenter.orderId)
        } else {
            payPresenter.presenter.view.showPayError(payPresenter.presenter.view.getString(R.string.pay_failed_tip))
            // 取消(-2)不上报
            if (resultCode != -2) {
                val statusMsg = AliPayResultMapper.getStatusMessage(resultCode)
                payPresenter.presenter.reportPayError(statusMsg, payPresenter.extra)
            }
        }
    }
}
