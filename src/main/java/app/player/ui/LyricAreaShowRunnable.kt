/*
 * Shows the lyric area: starts the lyric_alpha_in animation on layLyricArea, then sets it VISIBLE.
 * It changes views, so it must run on the UI thread.
 */
package app.player.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.ss.android.ex.audioplayer.MusicPlayerActivity
import com.ss.android.ex.audioplayer.R

class LyricAreaShowRunnable(val activity: MusicPlayerActivity) : Runnable {
    override fun run() {
        activity.findViewById<RelativeLayout>(R.id.layLyricArea).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.lyric_alpha_in))
        activity.findViewById<RelativeLayout>(R.id.layLyricArea).visibility = View.VISIBLE
    }
}
