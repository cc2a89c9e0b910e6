/*
 * Countdown text that shows the remaining seconds padded to two digits with an s suffix, so 7
 * shows 07s and 12 shows 12s.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet

class CountDownSecondTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CountDownTextView(context, attrs, defStyleAttr) {
    override fun resetText(totalSec: Long) {
        text = "${ if (totalSec >= 10) totalSec else "0$totalSec" }s"
    }

}
