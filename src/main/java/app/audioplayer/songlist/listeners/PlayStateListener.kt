/*
 * Redraws the whole song list on every play-state change; neither the player nor the state value
 * is inspected, so each transition rebinds every row.
 */
package app.audioplayer.songlist.listeners

import app.player.SongPlayerListenerAdapter
import app.player.core.MediaPlayer
import com.ss.android.ex.audioplayer.audiolist.AudioListView

class PlayStateListener constructor(private val view: AudioListView) : SongPlayerListenerAdapter() {
    override fun onPlayStateChanged(mediaPlayer: MediaPlayer?, state: Int) {
        view.songListAdapter.notifyDataSetChanged()
    }
}
