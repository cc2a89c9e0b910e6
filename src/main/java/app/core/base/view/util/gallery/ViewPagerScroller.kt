package app.core.base.view.util.gallery

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A ViewPager scroller whose page changes take a fixed duration, set with [setDuration].
 */
class ViewPagerScroller @JvmOverloads constructor(
    context: Context?,
    interpolator: Interpolator? = null
) : Scroller(context, interpolator) {

    private var scrollDuration = 250

    fun setDuration(duration: Int) {
        scrollDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
