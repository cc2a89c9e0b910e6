/*
 * Implements CurrentSongProvider's store listener on top of the player. The auto-play setting is
 * read from and written to SongListPreferences.listType. Songs go to AudioPlayerImpl as a song
 * list or a section list, with null entries dropped first.
 */
package app.player.ui

import app.audioplayer.songlist.listeners.SongListPreferences
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.audioplayer.AudioPlayerImpl
import com.ss.android.ex.exsong.songlist.SongBean

class PlayerBridge : CurrentSongProvider.SongStoreListener {
    override fun isAutoPlayEnabled(): Boolean {
        return SongListPreferences.listType
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        SongListPreferences.listType = enabled
    }

    override fun uploadSongs(beanList: List<SongBean?>, listId: Long, isSongList: Boolean) {
        if (isSongList) {
            AudioPlayerImpl.uploadSongList(beanList.filterNotNull(), listId)
        } else {
            AudioPlayerImpl.uploadSectionList(beanList.filterNotNull(), listId)
        }
    }
}
