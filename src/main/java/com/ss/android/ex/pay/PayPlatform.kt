/*
 * Lists the two payment platforms, each with its integer code.
 */
package com.ss.android.ex.pay

import android.annotation.SuppressLint

@SuppressLint("CI_ByteDanceKotlinRules_Enum_Fields_All_Uppercase")
enum class PayPlatform(val code: Int) {
    ALIPAY(1),
    WXPAY(2)
}
