package app.analytics

import android.animation.ValueAnimator
import com.ss.android.ex.center.FloatingControllerView

/**
 * Fades the mini player's play and next buttons with the animated value (0 hidden, 1 shown).
 */
class FloatingAlphaUpdateListener(private val controller: FloatingControllerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        controller.ivPlayState.alpha = alpha
        controller.ivNext.alpha = alpha
    }
}
