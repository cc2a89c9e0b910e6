/*
 * A long-press lock control. ACTION_DOWN schedules unlockRunnable after longPressTime and animates
 * the circular progress from minProgress to maxProgress over the same time. Lifting, a gesture
 * cancel, or drifting more than MOVE_THRESHOLD from the press point all route to cancelUnlocking.
 * That resets the progress, removes the pending runnable and reports onLockCancelled. Styled
 * attributes set the progress range and hold time. The unlocking flag keeps cancellation to once
 * per press. setLockStatus only swaps the status icon.
 */
package com.ss.android.ex.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.analytics.ChildLockUnlockTask
import com.ss.android.ex.ui.widget.CircularProgressView
import kotlin.math.abs

class ChildLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single instance is created per view, so the object passed to postDelayed is the same one
     * later passed to removeCallbacks.
     */
    private val unlockRunnable: Runnable = ChildLockUnlockTask(this, context)

    var minProgress: Int = 0
    private var maxProgress: Int = 100
    /**
     * In milliseconds, as postDelayed and the progress animation expect; the default 3000 is a
     * three-second hold.
     */
    private var longPressTime: Long = 3000

    interface UnlockListener {
        fun onUnlocked()
        fun onUnlockStarted()
        fun onLockCancelled()
    }

    /**
     * Writable only through setOnUnlockedListener.
     */
    var onUnlockedListener: UnlockListener? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_child_lock, this)
        // The TypedArray must be recycled, which the finally block guarantees even if a lookup
        // throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ChildLockView, 0, 0)
        try {
            minProgress = a.getInteger(R.styleable.ChildLockView_minProgress, 0)
            maxProgress = a.getInteger(R.styleable.ChildLockView_maxProgress, 100)
            longPressTime = a.getInteger(R.styleable.ChildLockView_longPressTime, 3000).toLong()

            val vProgress: CircularProgressView = findViewById(R.id.vProgress)
            vProgress.setProgress(minProgress)
        } finally {
            a.recycle()
        }
    }

    fun setOnUnlockedListener(listener: UnlockListener) {
        onUnlockedListener = listener
    }

    private var unlocking: Boolean = false

    private fun cancelUnlocking() {
        // Without this guard, an ACTION_UP after a move-triggered cancel would reset again and
        // report onLockCancelled a second time.
        if (!unlocking) return
        unlocking = false
        val vProgress: CircularProgressView = findViewById(R.id.vProgress)
        vProgress.setProgress(minProgress)
        removeCallbacks(unlockRunnable)
        onUnlockedListener?.onLockCancelled()
    }

    private var mLastMotionX: Float = 0.toFloat()
    private var mLastMotionY: Float = 0.toFloat()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionX = x
                mLastMotionY = y
                unlocking = true
                // The delay matches the animation duration, so the progress ring reaches
                // maxProgress as the runnable fires.
                postDelayed(unlockRunnable, longPressTime)
                val vProgress: CircularProgressView = findViewById(R.id.vProgress)
                vProgress.setProgress(maxProgress, longPressTime, LinearInterpolator())
                if (onUnlockedListener != null) {
                    onUnlockedListener?.onUnlockStarted()
                }
            }
            // Distance is measured from the ACTION_DOWN point, not from the previous move. For
            // example, pressing at x=100 and drifting to x=151 gives 51 > 50, which cancels.
            MotionEvent.ACTION_MOVE -> {
                //if touching point moves too far, stop lock
                if (abs(mLastMotionX - x) > MOVE_THRESHOLD
                    || abs(mLastMotionY - y) > MOVE_THRESHOLD
                ) {
                    cancelUnlocking()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                cancelUnlocking()
            }
            else -> {
            }
        }
        // Consuming every event, including ACTION_DOWN, is what keeps MOVE and UP events arriving
        // at this view.
        return true
    }


    fun setLockStatus(locked: Boolean) {
        val vLockStatus: ImageView = findViewById(R.id.ivStatus)
        vLockStatus.setImageResource(
            if (locked) R.drawable.child_lock_locked else R.drawable.child_lock_unlocked
        )
    }

    companion object {
        /**
         * Compared with raw event coordinates, so the threshold is not scaled by screen density.
         */
        private const val MOVE_THRESHOLD = 50 // move 50 pixels to abort lock
    }
}
