/*
 * Over-scroll listener for the light course slider. While the list is pulled past its end, it
 * moves the slider text by 80% of the drag. When the haptic threshold resets, it opens the light
 * course study list route.
 */
package app.course.epoxy

import android.view.View
import router.Router
import app.ui.widget.listener.SwipeHapticListener
import me.everything.android.ui.overscroll.IOverScrollDecor
import kotlin.math.abs

class SlideReleaseCallback(private val holder: LightCourseViewHolder,
                           private val maxOffset: Float,
                           recyclerView: View,
                           threshold: Float,
                           vibrate: Boolean) : SwipeHapticListener(recyclerView, threshold, vibrate) {
    override fun onOverScrollUpdate(decor: IOverScrollDecor, position: Int, offset: Float) {
        super.onOverScrollUpdate(decor, position, offset)
        if (offset <= 0f) {
            holder.sliderRelease.let {
                // Example: an offset of -25 px becomes -20.0, then -20, and the slider receives
                // 20.
                it.setOffset(abs((offset * 0.8).toInt()))
            }
        }
    }

    override fun onThresholdReset() {
        super.onThresholdReset()
        Router.buildRoute(holder.sliderRelease.context, "//home/lightCourseStudyList")
            .open()
    }

}
