/*
 * Runnable that refreshes the fragment's playback display with a progress percentage. When the
 * progress bar is enabled, it moves the lyrics, the "elapsed / duration" label and the bar to
 * match the player; when the bar is disabled, it resets the label and the bar to zero. Nothing
 * happens if the fragment has no view or no bar.
 */
package app.recorder.result

import android.widget.ProgressBar
import android.widget.TextView
import app.util.DateUtils
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

class ProgressUpdateTask(
    private val fragment: AudioRecorderFragment,
    private val progress: Float
) : Runnable {
    override fun run() {
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.apply {
            if (isEnabled) {
                fragment.updateLyricProgress(fragment.exMediaPlayerManager.currentPosition)
                fragment.requireView().findViewById<TextView>(R.id.tvRecorderTime)?.text = "${DateUtils.formatDuration(fragment.exMediaPlayerManager.currentPosition)} / ${fragment.durationText}"
                // The percentage is scaled by ten, so 42.5 becomes 425.
                setProgress((progress / 100 * 1000).toInt())
            } else {
                fragment.requireView().findViewById<TextView>(R.id.tvRecorderTime)?.text = "00:00 / 00:00"
                setProgress(0)
            }
        }
    }
}
