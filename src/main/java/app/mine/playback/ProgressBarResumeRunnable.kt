/*
 * Runs on the UI thread when rendering starts. It fills the progress bar to its max, then
 * schedules the player's resume with a delay of 200, if the activity still has a player.
 */
package app.mine.playback

import android.widget.ProgressBar
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.works.MineSongPlayerActivity

class ProgressBarResumeRunnable (private val listener: SongPlayerListener) : Runnable {
    override fun run() {
        listener.activity.findViewById<ProgressBar>(R.id.progressBar).progress = listener.activity.findViewById<ProgressBar>(R.id.progressBar).max
        listener.activity.postDelayedAction(200) {
            MineSongPlayerActivity.getPlayer(listener.activity)?.resume()
        }
    }
}
