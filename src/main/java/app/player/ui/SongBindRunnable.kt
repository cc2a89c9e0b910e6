/*
 * Binds a song to the player screen. It shows the song's name and cover, then calls the added,
 * prepared, deleted and removed hooks in that order, each with the same song.
 */
package app.player.ui

import com.ss.android.ex.audioplayer.AudioPlayerActivity
import com.ss.android.ex.exsong.songlist.SongBean

class SongBindRunnable(val activity: AudioPlayerActivity, val songBean: SongBean) : Runnable {
    override fun run() {
        activity.showSongName(songBean.name)
        activity.updateCoverImage(songBean.coverImageUrl)
        activity.onSongAdded(songBean)
        activity.onSongPrepared(songBean)
        activity.onSongDeleted(songBean)
        activity.onSongRemoved(songBean)
    }
}
