package app.ui.sheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Scales the dialog about its centre, and leaves it at full size when the springy scale ends or is
 * cancelled.
 */
class EntranceAnimationListener(
    private val dialogView: View,
    private val scaleAnimatorX: ObjectAnimator,
    private val scaleAnimatorY: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        dialogView.pivotX = dialogView.width / 2f
        dialogView.pivotY = dialogView.height / 2f
    }

    override fun onAnimationCancel(animation: Animator) {
        scaleAnimatorX.cancel()
        scaleAnimatorY.cancel()
    }

    override fun onAnimationEnd(animation: Animator) {
        dialogView.scaleX = 1.0f
        dialogView.scaleY = 1.0f
    }
}
