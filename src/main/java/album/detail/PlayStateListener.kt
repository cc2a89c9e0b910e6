/*
 * On every player state change, calls the activity's notifyDataChanged; the player and state
 * arguments are ignored.
 */
package album.detail

import app.player.core.MediaPlayer
import app.player.SongPlayerListenerAdapter
import com.ss.android.ex.album.detail.AlbumDetailActivity

class PlayStateListener(private val activity: AlbumDetailActivity) : SongPlayerListenerAdapter() {
    override fun onPlayStateChanged(mp: MediaPlayer?, state: Int) {
        activity.notifyDataChanged()
    }
}
