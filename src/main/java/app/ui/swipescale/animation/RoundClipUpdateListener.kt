/*
 * On each frame, copies the child's on-screen bounds into the round layout's clip rectangle and
 * applies the animated corner radius.
 */
package app.ui.swipescale.animation

import android.animation.ValueAnimator
import com.ss.android.ex.ui.swipescale.PathRoundFrameLayout

/**
 * 退出时，裁剪动画
 */
class RoundClipUpdateListener(private val roundLayout: PathRoundFrameLayout,
                              private val scaleAnimatorListener: ScaleAnimatorListener) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // mChild must be non-null during this animation, because the !! throws otherwise.
        val view = scaleAnimatorListener.swipeExitAnimation.layout.mChild
        view!!.getGlobalVisibleRect(scaleAnimatorListener.swipeExitAnimation.layout.mClipRect)
        scaleAnimatorListener.swipeExitAnimation.layout.mClipRectF.set(scaleAnimatorListener.swipeExitAnimation.layout.mClipRect)
        roundLayout.setClipRect(scaleAnimatorListener.swipeExitAnimation.layout.mClipRectF)

        // The animated value is a Float because ScaleAnimatorListener creates this animator with
        // ofFloat(0f, radius).
        roundLayout.setRadius(animator.animatedValue as Float)
        roundLayout.invalidate()
    }
}
