/*
 * Touch listener for the video that passes every event to the gesture detector and returns its
 * result.
 */
package app.video.seq

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.player.core.gesture.MediaGestureController
import com.ss.android.ex.videoplayer.VideoPlayerActivity

/**
 * 视频上的touch监听，同时使用[gestureDetector]和[controller]
 *
 */
internal class PlayerTouchListener(
    private val activity: VideoPlayerActivity,
    private val controller: MediaGestureController,
    private val gestureDetector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(vieW: View, event: MotionEvent): Boolean {
        // A lift that ends a controller scroll also goes to onDoubleTapEvent, then scrolling is
        // reset before the next gesture.
        if (event.action == MotionEvent.ACTION_UP && controller.isScrolling()) {
            activity.onDoubleTapEvent(event)
            controller.setScrolling(false)
        }
        return gestureDetector.onTouchEvent(event)
    }
}
