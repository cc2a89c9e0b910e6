/*
 * Rebuilds the song album section's modules on every play state change the player reports,
 * whatever the new state is.
 */
package app.homepage.epoxy.models

import app.player.SongPlayerListenerAdapter
import app.player.core.MediaPlayer
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbum

class PlayStateListener(private val album: TabHomeSongAlbum) : SongPlayerListenerAdapter() {

    override fun onPlayStateChanged(mp: MediaPlayer?, playState: Int) {
        album.buildModules()
    }
}
