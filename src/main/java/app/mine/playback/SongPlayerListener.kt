/*
 * Passes player events to the song player screen. Progress and render-start events go through
 * runOnUiThread as LyricUpdateRunnable and ProgressBarResumeRunnable, which run at once if already
 * on the UI thread. Errors show a global toast with the player's message.
 */
package app.mine.playback

import android.widget.ImageView
import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.util.ToastUtils
import app.view.extensions.gone
import app.view.extensions.visible
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.works.MineSongPlayerActivity

class SongPlayerListener (val activity: MineSongPlayerActivity) : PlayerEventAdapter() {
    override fun onProgress(player: MediaPlayer?, progress: Float) {
        activity.runOnUiThread(
            LyricUpdateRunnable(this, progress)
        )
    }

    override fun onRenderStart(player: MediaPlayer?) {
        activity.runOnUiThread(
            ProgressBarResumeRunnable(this)
        )
    }

    override fun onError(player: MediaPlayer?, code: Int, message: String?) {
        ToastUtils.showToastGlobal(message)
    }

    override fun onPlaybackStateChanged(player: MediaPlayer?, state: Int) {
        // State 2 shows the play-state icon and every other state hides it. These view calls run
        // directly, without runOnUiThread.
        if (state == 2) {
            activity.findViewById<ImageView>(R.id.ivPlayState).visible()
        } else {
            activity.findViewById<ImageView>(R.id.ivPlayState).gone()
        }
    }
}
