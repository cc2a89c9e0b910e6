package com.ss.android.ex.ui.sound

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.sound.AnimTextAnimatorListener
import app.ui.sound.AnimTextOffsetRunnable
import app.ui.sound.ClickThrottleListener

/**
 * A button-like text view that sinks a little while pressed and rises back when released; its
 * clicks play the click sound and are throttled to one a second.
 */
class ExAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // top margin from the layout, read once the view is laid out
    var mMarginTop = 0

    // how far the view sinks while pressed, in pixels
    var mOffset = 0

    var mHeight = 0

    // the sinking animation has finished
    var isDownAnimEnd = false

    // the finger went up before the sinking animation finished
    var isAcitonUp = false

    private var animator: ValueAnimator? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h
        post(AnimTextOffsetRunnable(this))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(if (l == null) null else ClickThrottleListener(l))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isDownAnimEnd = false
                    isAcitonUp = false
                    startPropertyAnimation(this, 0, mOffset, true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDownAnimEnd) {
                        startPropertyAnimation(this, mOffset, 0, false)
                    } else {
                        // The rise starts when the sinking animation ends.
                        isAcitonUp = true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Moves the target view down by from..to pixels; a sinking animation tells
     * AnimTextAnimatorListener when it ends.
     */
    fun startPropertyAnimation(targetView: View, from: Int, to: Int, isDown: Boolean) {
        animator?.cancel()
        val anim = ValueAnimator.ofInt(from, to)
        anim.duration = 100L
        anim.addUpdateListener { targetView.translationY = (it.animatedValue as Int).toFloat() }
        if (isDown) {
            anim.addListener(AnimTextAnimatorListener(this, targetView))
        }
        animator = anim
        anim.start()
    }
}
