/*
 * Holds an Alipay payment outcome as three nullable strings and can be passed between components
 * as a Parcelable. It can be built from a raw string map by copying only the three known keys, or
 * rebuilt from a Parcel by reading fields in the order writeToParcel writes them. The companion's
 * integer constants name status codes, which callers must compare against the string resultStatus.
 */
package com.ss.android.ex.pay.business.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class AliPayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null
) : Parcelable {

    /**
     * A null map leaves all three fields null, and unknown keys are ignored, so
     * {"resultStatus":"9000","extra":"x"} sets only resultStatus.
     */
    constructor(rawResult: Map<String, String>?) : this() {
        rawResult ?: return

        for (key in rawResult.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = rawResult[key]
                TextUtils.equals(key, "result") -> result = rawResult[key]
                TextUtils.equals(key, "memo") -> memo = rawResult[key]
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order resultStatus, result, memo must match the positional reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultStatus)
        parcel.writeString(result)
        parcel.writeString(memo)
    }

    companion object Companion {
        /**
         * These are Ints while resultStatus is a String, so "9000" must be converted before
         * matching ALI_PAY_SUCCESS.
         */
        const val ALI_PAY_PROCESSING = 8000    //订单处理中
        const val ALI_PAY_FAIL = 4000    //订单失败
        const val ALI_PAY_REPEAT = 5000    //订单重复请求
        const val ALI_PAY_CANCEL = 6001    //取消订单
        const val ALI_PAY_NET_ERROR = 6002    //网络错误
        const val ALI_PAY_UNKNOWN = 6004    //未知错误
        const val ALI_PAY_SUCCESS = 9000  //成功订单
        @JvmField
        val CREATOR = object : Parcelable.Creator<AliPayResult> {
            override fun createFromParcel(source: Parcel): AliPayResult = AliPayResult(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<AliPayResult?> = arrayOfNulls(size)
        }
    }
}
