/*
 * When the animation ends, clears the swipe layout's enter scale view, marks its child animation
 * as ended and asks for a redraw. Each step is skipped if swipeLayout is null.
 */
package ui.base.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ss.android.ex.ui.base.BaseSwipeScaleActivity
import app.ui.swipescale.animation.ImageTransformInfo

class SwipeScaleEndListener(
    private val animView: View,
    private val startWidth: Int,
    private val startHeight: Int,
    private val activity: BaseSwipeScaleActivity,
    private val key: String,
    private val holder: ImageTransformInfo
) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        activity.swipeLayout?.setEnterScaleView(null)
        activity.swipeLayout?.setChildAnimEnd(true)
        activity.swipeLayout?.postInvalidate()
    }
}
