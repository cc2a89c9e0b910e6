/*
 * Gives empty bodies to these PlaybackCallback methods, so a subclass overrides only the events it
 * cares about, such as errors or song changes.
 */
package app.player

import app.player.core.MediaPlayer
import com.ss.android.ex.exsong.songlist.SongBean

abstract class SongPlayerListenerAdapter : PlaybackCallback {

    override fun onPrepared(player: MediaPlayer?, duration: Long) {}

    override fun onPlayProgressUpdated(player: MediaPlayer?, position: Long, progress: Float) {}

    override fun onPlayError(player: MediaPlayer?, code: Int, message: String?) {}

    override fun onSongDataUpdate(song: SongBean) {}

    override fun onPlayListEmpty() {}

    override fun onSongChanged(song: SongBean) {}
}
