/*
 * Plays a pop-in entrance on a view. Opacity fades in linearly over 180 ms while both scale axes
 * grow together from zero on an elastic curve over 500 ms.
 */
package app.ui.sheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import ui.animation.preview.ElasticInterpolator

object EntranceAnimator {
    fun playEntranceAnimation(dialogView: View) {
        val scaleAnimatorX = ObjectAnimator.ofFloat(dialogView, "scaleX", 0.0f, 1.0f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(dialogView, "scaleY", 0.0f, 1.0f)
        val alphaAnimator = ObjectAnimator.ofFloat(dialogView, "alpha", 0.0f, 1.0f)
        alphaAnimator.duration = 180
        alphaAnimator.interpolator = LinearInterpolator()
        //spring-like animation
        val scaleAnimatorSet = AnimatorSet()
        // A duration set on an AnimatorSet overrides its children, so both scale animators run for
        // 500 ms. The outer set lasts about 500 ms, since the fade ends first.
        scaleAnimatorSet.duration = 500
        scaleAnimatorSet.interpolator = ElasticInterpolator()
        scaleAnimatorSet.addListener(EntranceAnimationListener(dialogView, scaleAnimatorX, scaleAnimatorY))
        scaleAnimatorSet.play(scaleAnimatorX).with(scaleAnimatorY)
        val entranceAnimatorSet = AnimatorSet()
        entranceAnimatorSet.play(alphaAnimator).with(scaleAnimatorSet)
        entranceAnimatorSet.start()
    }
}
