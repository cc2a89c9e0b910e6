/*
 * When the scale-back animation ends, reports the end of the enter animation, marks the child
 * animation done and posts a redraw.
 */
package app.ui.swipescale.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ex.ui.swipescale.SwipeFlingScaleLayout

/**
 * 动画结束后通知监听并刷新布局
 */
class ScaleBackAnimatorListener(private val layout: SwipeFlingScaleLayout)
    : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.mScaleListener?.onEnterAnimationEnd()
        layout.mChildAnimEnd = true
        layout.postInvalidate()
    }
}
