package app.player.core.gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Turns a GestureDetector's events into [GestureListener] calls for a video view. A sideways drag
 * is reported with its offset in percent of [length] (100 = the whole length); a fling that ends
 * a drag is reported as the drag's end.
 */
class MediaGestureController(private val length: Int, private val listener: GestureListener) :
    GestureDetector.SimpleOnGestureListener() {

    private var scrolling = false

    fun isScrolling(): Boolean = scrolling

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

    override fun onDown(e: MotionEvent): Boolean {
        listener.onDown(e)
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        listener.onShowPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        listener.onSingleTapUp(e)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        listener.onLongPress(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null || length <= 0) {
            return false
        }
        scrolling = true
        val offset = (e2.x - e1.x) * 100f / length
        listener.onScroll(e1, e2, distanceX, distanceY, offset)
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) {
            return false
        }
        if (scrolling) {
            listener.onDragEnd(e1, e2, velocityX, velocityY)
        } else {
            listener.onFling(e1, e2, velocityX, velocityY)
        }
        return true
    }
}
