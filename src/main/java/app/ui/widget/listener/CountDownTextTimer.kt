/*
 * Drives a CountDownTextView. Each tick stores the remaining whole seconds on the view and redraws
 * its text, and finishing notifies the view's listener if one is set.
 */
package app.ui.widget.listener

import android.os.CountDownTimer
import app.log.AppLogger
import com.ss.android.ex.ui.widget.CountDownTextView

class CountDownTextTimer(
    val textView: CountDownTextView, val totalMillis: Long,
    millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        AppLogger.debug("CountDownTextView", "onFinish")
        if (textView.mCountDownTimeListener != null) {
            textView.mCountDownTimeListener!!.onFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms left shows as 2.
        textView.mRemainTimeSec = millisUntilFinished / 1000

        textView.resetText(textView.mRemainTimeSec)
    }

}
