/*
 * Animator listener that marks the floating controller as animating while an expand or collapse
 * runs, then records the final expanded state and clears the flag.
 */
package app.analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ex.center.FloatingControllerView

class FloatingExpandListener(
    private val controller: FloatingControllerView,
    private val expanded: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        controller.mExpended = expanded
        controller.mAnimating = false
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        controller.mAnimating = true
    }
}
