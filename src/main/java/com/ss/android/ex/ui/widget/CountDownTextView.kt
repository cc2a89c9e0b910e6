/*
 * Base text view that runs a one-second CountDownTimer and hands each remaining count to the
 * subclass's resetText for formatting. startTimer cancels any running timer before building a new
 * one. Both stop and detaching from the window cancel it. The listener is told only when the count
 * reaches its natural end.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

abstract class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
   companion object {
      private val TAG = "CountDownTextView"
   }

   var mRemainTimeSec: Long = 0
   private var mCountDownTimer: CountDownTimer? = null
   var mCountDownTimeListener: CountDownTimeListener? = null

   interface CountDownTimeListener {
      fun onFinish()
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      mCountDownTimer?.cancel()
   }

   fun setCountDownTimeListener(countDownTimeListener: CountDownTimeListener) {
      mCountDownTimeListener = countDownTimeListener
   }

   fun startTimer(totalSec: Long) {
      mCountDownTimer?.cancel()
      resetText(totalSec)
      // ticks once per second and refreshes the text with the remaining seconds
      mCountDownTimer = object : CountDownTimer(totalSec * 1000, 1000) {
         override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so a tick with 9990 ms left shows 9.
            mRemainTimeSec = millisUntilFinished / 1000
            resetText(mRemainTimeSec)
         }

         override fun onFinish() {
            mRemainTimeSec = 0
            resetText(0)
            mCountDownTimeListener?.onFinish()
         }
      }
      mCountDownTimer?.start()
   }

   /**
    * Clears the count and shows zero without notifying the listener, unlike a natural finish.
    */
   fun stop() {
      mRemainTimeSec = 0
      mCountDownTimer?.cancel()
      resetText(0)
   }

   abstract fun resetText(totalSec: Long)
}
