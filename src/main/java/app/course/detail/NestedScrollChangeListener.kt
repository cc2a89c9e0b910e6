/*
 * Turns the nested scroll view's vertical offset into a progress ratio for the layout's scroll
 * listener; with no listener set, nothing is reported.
 */
package app.course.detail

import androidx.core.widget.NestedScrollView
import com.ss.android.ex.album.light.NestedScrollingLayout

class NestedScrollChangeListener(private val layout: NestedScrollingLayout) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Clamp to the scrollable distance and report progress as a ratio of it
        var tmpY = scrollY
        // With a distance of 400, scrollY 600 is clamped to 400 and reports 1.0, while scrollY 100
        // reports 0.25.
        if (tmpY > layout.mCanScrollDistance) {
            tmpY = layout.mCanScrollDistance.toInt()
        }
        if (layout.mScrollChangeListener != null) {
            layout.mScrollChangeListener!!.onScroll(tmpY / layout.mCanScrollDistance)
        }
    }
}
