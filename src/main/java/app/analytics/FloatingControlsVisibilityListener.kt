/*
 * Animator listener that shows or hides the floating controller's play-state and next buttons
 * around one animation, following the visible flag.
 */
package app.analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ss.android.ex.center.FloatingControllerView

class FloatingControlsVisibilityListener(
    private val controller: FloatingControllerView,
    private val visible: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Hiding waits until the end, so both buttons stay on screen while the animation runs.
        if (!visible) {
            controller.ivPlayState.setVisibility(View.GONE)
            controller.ivNext.setVisibility(View.GONE)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Showing happens at the start, so both buttons are present for the whole animation.
        if (visible) {
            controller.ivPlayState.setVisibility(View.VISIBLE)
            controller.ivNext.setVisibility(View.VISIBLE)
        }
    }
}
