/*
 * Consumes every touch. When a finger lifts inside a fixed box, it exits the fragment as finished
 * and reports a continue click.
 */
package app.recorder.ui

import android.view.MotionEvent
import android.view.View
import app.analytics.ClickEventReporter
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderTapListener(private val fragment: VideoRecorderFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val xPercent = event.x / v.width
            val yPercent = event.y / v.height
            // Bounds are inclusive fractions of the view size. For example, on a 1000x2000 view,
            // lifting at (500, 1400) gives 0.5 and 0.7, which is inside the box.
            if (xPercent >= 0.42 && xPercent <= 0.58 && yPercent >= 0.67 && yPercent <= 0.76) {
                fragment.exitWithFinished()
                ClickEventReporter.reportClickContinue(3, fragment.clazzId.toString())
            }
        }
        // Returning true on ACTION_DOWN keeps the view receiving the ACTION_UP of the same
        // gesture.
        return true
    }
}
