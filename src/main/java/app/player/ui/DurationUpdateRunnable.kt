/*
 * Writes the track duration, formatted by DateUtils.formatDuration, into tvDuration. It changes a
 * view, so it must run on the UI thread.
 */
package app.player.ui

import android.widget.TextView
import app.util.DateUtils
import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.audioplayer.R

class DurationUpdateRunnable(val activity: AudioPlayerActivity, val duration: Long) : Runnable {
    override fun run() {
        activity.findViewById<TextView>(R.id.tvDuration).text = DateUtils.formatDuration(duration)
    }
}
