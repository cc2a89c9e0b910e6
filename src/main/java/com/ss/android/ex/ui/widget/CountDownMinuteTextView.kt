/*
 * Countdown text that shows the remaining seconds as zero-padded minutes and seconds, so 125
 * becomes 02:05.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet

class CountDownMinuteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CountDownTextView(context, attrs, defStyleAttr) {
    override fun resetText(totalSec: Long) {
        val min = totalSec / 60
        val sec =  totalSec % 60

        // Padding applies only below 10, and minutes past 99 print in full, so 6000 seconds shows
        // 100:00.
        val minStr = if (min >= 10) "$min" else "0$min"
        val secStr = if (sec >= 10) "$sec" else "0$sec"
        val res = String.format("%s:%s", minStr, secStr)
        setText(res)
    }

}
