/*
 * Listens to the swipe-exit scale animation. When it starts, it may animate the corner radius of
 * the round layout and report that the touch was released. When it ends, it reports the scale
 * state, hides the child, marks the layout as finished and closes the host activity if there is
 * one. All shared state lives on swipeExitAnimation.layout.
 */
package app.ui.swipescale.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

/**
 * 退出缩放动画的监听
 */
class ScaleAnimatorListener(private val transformInfo: ImageTransformInfo,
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
                            val animatorSet: AnimatorSet?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        swipeExitAnimation.layout.mScaleListener?.onScaleStateChanged(swipeExitAnimation.notifyListener)

        // INVISIBLE hides the child but keeps its layout space, so the parent does not re-measure
        // as the exit finishes.
        swipeExitAnimation.layout.mChild?.visibility = View.INVISIBLE
        swipeExitAnimation.layout.isFinish = true

        // ScaleBackAnimatorListener also sets this flag, so it marks the end of either the enter
        // animation or the exit animation.
        swipeExitAnimation.layout.mChildAnimEnd = true

        // Without an activity, the layout is simply left finished with the child hidden. With one,
        // onFlingEnd is called before finish().
        if (swipeExitAnimation.layout.mActivity != null) {
            swipeExitAnimation.layout.mScaleListener?.onFlingEnd()
            swipeExitAnimation.layout.mActivity!!.finish()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        val mRoundFrameLayout = swipeExitAnimation.layout.mRoundFrameLayout
        // A radius of zero or less skips the clip animation. A radius of 12f animates the corners
        // from 0f to 12f over 300 ms.
        if (mRoundFrameLayout != null && transformInfo.radius > 0) {
            val animator = ValueAnimator.ofFloat(0f, transformInfo.radius)
            animator.duration = 300
            // The listener is passed in so that each radius frame can reach
            // swipeExitAnimation.layout for the child and the clip rectangles.
            animator.addUpdateListener(RoundClipUpdateListener(mRoundFrameLayout, this))
            animator.start()
        }

        swipeExitAnimation.layout.mScaleListener?.onTouchReleased()
    }
}
