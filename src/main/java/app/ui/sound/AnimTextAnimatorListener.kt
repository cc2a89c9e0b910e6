/*
 * Reacts to the end of the press-down animation on an ExAnimTextView. It marks the down animation
 * as finished and, if the touch was already released, starts the return animation.
 */
package app.ui.sound

import android.animation.Animator
import android.view.View
import com.ss.android.ex.ui.sound.ExAnimTextView

class AnimTextAnimatorListener(
        private val view: ExAnimTextView,
        private val targetView: View)
    : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.isDownAnimEnd = true
        // If the finger was lifted during the press animation, the flag is cleared and the view
        // animates back from mOffset to 0.
        if (view.isAcitonUp) {
            view.isAcitonUp = false
            view.startPropertyAnimation(targetView, view.mOffset, 0, false)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
