/*
 * Selects a playlist on click, treating a tap on the playlist that is already current differently
 * from a switch to another one.
 */
package app.audioplayer.songlist.listeners

import android.view.View

import app.analytics.SongBackendEventListener
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider

class PlaylistClickListener(val listId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tapping the current playlist while it plays does nothing; while it is stopped, the
        // player is reconfigured without updating the song or the state.
        if (CurrentSongProvider.getCurrentPlaylistId() == listId) {
            if (!PlayerController.isPlaying()) {
                PlayerController.configure(
                    updateSong = false,
                    updateState = false
                )
            }
        } else {
            // The source label is recorded and the current id is switched before configure is
            // called, so both are already set when the player is configured.
            SongBackendEventListener.setFromPosition("audio_player_playlist_name")
            CurrentSongProvider.setCurrentPlaylistId(listId)
            PlayerController.configure(
                updateSong = false
            )
        }
    }

}
