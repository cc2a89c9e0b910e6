/*
 * Update listener that applies each animated integer as the width of the controller panel and,
 * unless immediate is set, also moves the view to the edge on every frame.
 */
package app.analytics

import android.animation.ValueAnimator
import app.util.ScreenUtil
import com.ss.android.ex.center.FloatingControllerView

class FloatingMoveAnimatorListener(
    private val controller: FloatingControllerView,
    private val immediate: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        ScreenUtil.setViewWidth(controller.rlController, value)
        if (!immediate) {
            // The position passed on is the current width plus a 20dp margin.
            val posX = value + ScreenUtil.dpToPx(20f)
            controller.moveToEdgeImmediately(posX)
        }
    }
}
