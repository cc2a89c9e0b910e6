/*
 * Container that detects a mostly downward drag and reports it to a listener as a pull.
 * onInterceptTouchEvent records the touch start on DOWN and takes over the gesture on a qualifying
 * MOVE. onTouchEvent then forwards the offset on each MOVE and calls onReset when the gesture
 * ends. Without a listener nothing is intercepted.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class PullScrollLayout : RelativeLayout {

    private var mInitialX: Float = 0.toFloat()
    private var mInitialY: Float = 0.toFloat()
    private var mIsBeingDragged: Boolean = false
    private var mListener: OnPullScrollListener? = null

    interface OnPullScrollListener {
        fun canPull(): Boolean
        fun onPull(offset: Int)
        fun onReset()
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val offsetY = ev.y - mInitialY
                val offsetX = ev.x - mInitialX
                mListener?.run {
                    // The downward move must be more than twice the sideways one, so 30 px down
                    // and 10 px across qualifies but 30 down and 20 across does not; zero sideways
                    // movement always qualifies, and canPull lets the listener refuse.
                    if (canPull() && offsetY > 0 && offsetY / Math.abs(offsetX) > 2) {
                        mIsBeingDragged = true
                        return true
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                mInitialX = ev.x
                mInitialY = ev.y
                mIsBeingDragged = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (mIsBeingDragged) {
                    // The offset is measured from the DOWN position, not from the previous move,
                    // so it is the total pull distance in pixels.
                    mListener?.onPull((ev.y - mInitialY).toInt())
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                if (mIsBeingDragged) {
                    mListener?.onReset()
                    return true
                }
        }
        return super.onTouchEvent(ev)
    }

    fun setOnPullScrollListener(listener: OnPullScrollListener) {
        mListener = listener
    }
}
