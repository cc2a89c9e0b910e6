/*
 * Pushes a playback position to the player screen. While the seek bar is enabled, it reports the
 * position to the activity and shows it as text and as bar progress. A disabled bar is reset to
 * 00:00 and 0 instead.
 */
package app.player.ui

import android.widget.SeekBar
import android.widget.TextView
import app.util.DateUtils
import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.audioplayer.R

class ProgressUpdateRunnable(val activity: AudioPlayerActivity, val position: Long, val progressPercent: Float) : Runnable {
    override fun run() {
        if (activity.findViewById<SeekBar>(R.id.seekBar).isEnabled) {
            activity.onProgressSeeked(position)
            activity.findViewById<TextView>(R.id.tvCurrentProgress).text = DateUtils.formatDuration(position)
            // progressPercent runs from 0 to 100 and is scaled to thousandths. For example, 42.5
            // gives 42.5 / 100 * 1000 = 425.
            activity.findViewById<SeekBar>(R.id.seekBar).progress = (progressPercent / 100 * 1000).toInt()
        } else {
            activity.findViewById<TextView>(R.id.tvCurrentProgress).text = "00:00"
            activity.findViewById<SeekBar>(R.id.seekBar).progress = 0
        }
    }
}
