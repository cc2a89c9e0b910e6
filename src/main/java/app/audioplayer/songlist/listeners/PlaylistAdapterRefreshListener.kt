/*
 * Keeps the playlist adapter in step with playback. A change of current song and an update to it
 * both trigger a full adapter refresh, and the SongBean passed in is never read.
 */
package app.audioplayer.songlist.listeners

import com.ss.android.ex.audioplayer.audiolist.AudioListRecyclerAdapter
import com.ss.android.ex.exsong.songlist.SongBean

import app.player.playlist.CurrentSongProvider

class PlaylistAdapterRefreshListener constructor(private val adapter: AudioListRecyclerAdapter) : CurrentSongProvider.PlaybackListener {
    override fun onSongChanged(bean: SongBean) {
        adapter.notifyDataSetChanged()
    }

    override fun onSongUpdated(bean: SongBean) {
        adapter.notifyDataSetChanged()
    }

}
