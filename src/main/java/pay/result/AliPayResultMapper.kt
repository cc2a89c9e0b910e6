/*
 * Converts payment SDK results into the app's integer status codes and turns those codes into
 * display messages.
 */
package pay.result

import com.ss.android.ex.pay.business.bean.AliPayResult

object AliPayResultMapper {

    // Maps Alipay's resultStatus codes to the app's pay status codes
    fun toStatusCode(aliPayResult: AliPayResult): Int {
        // A null or non-numeric resultStatus becomes null and falls through to -1; for example
        // "6001" maps to -2 and "8000" to -6.
        val status = aliPayResult.resultStatus?.toIntOrNull()
        return when (status) {
            9000 -> 0
            4000 -> -1
            6001 -> -2
            8000 -> -6
            6002 -> -3
            5000 -> -1
            6004 -> -7
            else -> -1
        }
    }

    fun getStatusMessage(status: Int): String {
        return when (status) {
            -1 -> "\u666E\u901A\u9519\u8BEF"
            0 -> "\u6210\u529F"
            -2 -> "\u7528\u6237\u70B9\u51FB\u53D6\u6D88\u5E76\u8FD4\u56DE"
            -3 -> "\u53D1\u9001\u5931\u8D25"
            -4 -> "\u6388\u6743\u5931\u8D25"
            -5 -> "\u5FAE\u4FE1\u4E0D\u652F\u6301"
            -6 -> "\u652F\u4ED8\u5B9D\u6B63\u5728\u5904\u7406\u4E2D"
            -7 -> "\u652F\u4ED8\u5B9D\u672A\u77E5\u9519\u8BEF"
            -8 -> "APP\u8FD4\u56DE\u5230\u524D\u53F0"
            else -> "\u672A\u77E5\u9519\u8BEF"
        }
    }

    /**
     * Passes 0, -1 and -2 through unchanged and turns every other code into -1, so -3 becomes -1.
     */
    fun normalizeStatus(resultCode: Int): Int {
        return when (resultCode) {
            0 -> 0
            -1 -> -1
            -2 -> -2
            else -> -1
        }
    }
}
