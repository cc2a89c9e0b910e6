/*
 * Forwards player state changes to the album list activity's current fragment so it can redraw its
 * playing state.
 */
package app.homepage.album.listener

import app.player.core.MediaPlayer
import app.player.SongPlayerListenerAdapter
import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.homepage.home.SongAlbumListFragment

class AlbumPlayStateListener(private val activity: AlbumListActivity) : SongPlayerListenerAdapter() {

    override fun onPlayStateChanged(player: MediaPlayer?, state: Int) {
        // only the song album list shows the playing state
        if (activity.type == 6) {
            // The cast allows null, so a missing fragment is skipped; a fragment of another class
            // would make it throw.
            val fragment = activity.currentFragment as SongAlbumListFragment?
            if (fragment != null) {
                fragment.updatePlayingState()
            }
        }
    }
}
