/*
 * Gives the playlist icon press feedback: on touch down it plays icon_press_down_alpha_out, and on
 * touch up icon_press_up_alpha_in. The animation is applied to ivPlayList, found through the
 * activity, not to the touched view v. It always returns false, so the event is not consumed and
 * the view's click handling still runs.
 */
package app.player.ui

import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.audioplayer.R

class PlayListTouchListener(val activity: AudioPlayerActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.findViewById<ImageView>(R.id.ivPlayList)
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.icon_press_down_alpha_out
                    )
                )
        } else if (event.action == MotionEvent.ACTION_UP) {
            activity.findViewById<ImageView>(R.id.ivPlayList)
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.icon_press_up_alpha_in
                    )
                )
        }
        return false
    }
}
