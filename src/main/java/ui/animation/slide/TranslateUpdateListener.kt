/*
 * On each frame, sets the slide target's translationY to the animated value times offset, e.g. 0.5
 * × 300 = 150.
 */
package ui.animation.slide

import android.animation.ValueAnimator

/**
 * @function 平移动画更新监听器
 */
class TranslateUpdateListener constructor(val slideAnimator: SlideAnimator, val offset: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val translateValue = offset * value
        slideAnimator.targetView?.translationY = translateValue
    }
}
