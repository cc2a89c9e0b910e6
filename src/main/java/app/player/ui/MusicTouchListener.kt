/*
 * Tells quick, still taps apart from drags and long presses, and keeps its touch state on the
 * activity. ACTION_DOWN stores the start position and the time (in playbackPosition) and zeros the
 * travel totals. Each ACTION_MOVE adds the absolute x and y movement since the previous event.
 * Returning false lets the view's own touch handling run.
 */
package app.player.ui

import android.view.MotionEvent
import android.view.View
import com.ss.android.ex.audioplayer.MusicPlayerActivity

class MusicTouchListener(val activity: MusicPlayerActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.downX = event.x
                activity.downY = event.y
                activity.lastTouchX = 0f
                activity.lastTouchY = 0f
                activity.playbackPosition = System.currentTimeMillis()

            }

            MotionEvent.ACTION_MOVE -> {
                activity.lastTouchX = activity.lastTouchX + Math.abs(event.x - activity.downX)
                activity.lastTouchY = activity.lastTouchY + Math.abs(event.y - activity.downY)
                activity.downX = event.x
                activity.downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // The touch is consumed if it lasted more than 200 ms or if its total travel on
                // either axis is over 20 px. For example, a 150 ms touch with 25 px of x travel
                // returns true, and one with 5 px returns false.
                if (((System.currentTimeMillis() - activity.playbackPosition) <= 200)) {
                    if (activity.lastTouchX > 20 || activity.lastTouchY > 20) {
                        return true
                    }
                } else {
                    return true
                }
            }

        }
        return false
    }
}
