/*
 * Passes mode == 1 to updatePlayStateView. For mode 0 it also resets the progress label to 00:00
 * and the bar to 0, but only while the seek bar is enabled. Any other mode just passes false.
 */
package app.player.ui

import android.widget.SeekBar
import android.widget.TextView
import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.audioplayer.R

class PlayStateRunnable(val activity: AudioPlayerActivity, val mode: Int) : Runnable {
    override fun run() {
        activity.updatePlayStateView(mode == 1)
        if (mode == 0) {
            // mode 为 0 且进度条可用时，重置进度显示
            if (activity.findViewById<SeekBar>(R.id.seekBar).isEnabled) {
                activity.findViewById<TextView>(R.id.tvCurrentProgress).text = "00:00"
                activity.findViewById<SeekBar>(R.id.seekBar).progress = 0
            }
        }
    }
}
