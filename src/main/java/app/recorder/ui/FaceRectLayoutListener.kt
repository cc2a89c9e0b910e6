/*
 * On each layout change, recomputes the fragment's visibleRect from the view's position on screen
 * and logs it. The rectangle covers the middle half of the view's width and the top third of its
 * height.
 */
package app.recorder.ui

import android.view.View
import app.log.AppLogger
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class FaceRectLayoutListener(private val fragment: VideoRecorderFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // A null view leaves visibleRect unchanged.
        v?.let {
            val width = right - left
            val height = bottom - top
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // Integer division truncates. For example, a 400x600 view at screen (100, 200) gives
            // left 100+100=200, top 200, right 200+200=400 and bottom 200+200=400.
            fragment.visibleRect.set(
                location[0] + width / 4,
                location[1],
                location[0] + width / 4 + width / 2,
                location[1] + height / 3
            )
            AppLogger.d(
                fragment.TAG,
                "faceConfirmRect: ${location[0]}, ${location[1]} ,${fragment.visibleRect}"
            )
        }
    }
}
