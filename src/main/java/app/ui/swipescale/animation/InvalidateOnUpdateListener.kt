/*
 * Redraws the swipe layout on each animation frame by posting an invalidate. Of the constructor
 * values, only swipeExitAnimation is read in this class.
 */
package app.ui.swipescale.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator

/**
 * 触发布局 postInvalidate()
 */
class InvalidateOnUpdateListener(
    val swipeExitAnimation: SwipeExitAnimation,
    val startX: Float,
    val startY: Float,
    val startScaleX: Float,
    val startScaleY: Float,
    val endScaleX: Float,
    val endScaleY: Float,
    val animatorX: Animator?,
    val animatorY: Animator?,
    val animatorScale: Animator?,
    val animatorRadius: Animator?,
    val animatorSet: AnimatorSet?
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animation argument is not read, so every frame of whichever animator it is attached to
     * triggers the same redraw.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        swipeExitAnimation.layout.postInvalidate()
    }
}
