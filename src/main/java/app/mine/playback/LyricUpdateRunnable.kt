/*
 * Runs on the UI thread for each player progress event. It moves the lyric view to the current
 * playback position and sets the progress bar from the progress fraction.
 */
package app.mine.playback

import android.widget.ProgressBar
import com.ss.android.ex.exsong.lyric.LyricView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.works.MineSongPlayerActivity

class LyricUpdateRunnable (private val listener : SongPlayerListener, private val progressFraction : Float) : Runnable {
    override fun run() {
        // The position falls back to 0 when the activity has no player.
        listener.activity.findViewById<LyricView>(R.id.lyricView).updateLyric(
            MineSongPlayerActivity.getCurrentLyric(listener.activity),
            MineSongPlayerActivity.getPlayer(listener.activity)?.currentPosition
                ?: 0L
        )
        // max / 100 is integer division done before the multiply. With max 1000 and progress 42.5
        // this gives 42.5 * 10 = 425, but any max below 100 always gives 0.
        listener.activity.findViewById<ProgressBar>(R.id.progressBar)
            .progress = (progressFraction * (listener.activity.findViewById<ProgressBar>(R.id.progressBar).max / 100)).toInt()
    }
}
