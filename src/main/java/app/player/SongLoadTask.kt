/*
 * Looks up fresh data for the current song through the service listener, keyed by its resource and
 * chapter ids, or 0 for each when no song is current. A found song becomes current and is sent to
 * every callback, and a null result changes nothing.
 */
package app.player

import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.exsong.AudioPlayerService
import com.ss.android.ex.exsong.songlist.SongBean
import kotlin.jvm.internal.Ref

class SongLoadTask(
    val notifyFlag: Boolean,
    val service: AudioPlayerService,
    val startPlaying: Boolean,
    val forceReload: Boolean
) : Runnable {

    override fun run() {
        val song: SongBean? = service.getServiceListener()?.findSong(
            CurrentSongProvider.getCurrentSong()?.resourceId ?: 0L,
            CurrentSongProvider.getCurrentSong()?.chapterId ?: 0L
        )
        song?.let {
            CurrentSongProvider.setCurrentSong(song)
            synchronized(service.listeners) {
                service.listeners.forEach { listener ->
                    if (CurrentSongProvider.getCurrentSong() != null) {
                        listener.onSongDataUpdate(CurrentSongProvider.getCurrentSong()!!)
                    }
                }
            }
            if (!notifyFlag) {
                // Only when notifyFlag is false is playback posted to the main thread, where
                // SongStartTask reads startPlaying and forceReload.
                ThreadUtils.runOnMainThread(SongStartTask(this, it))
            }
            service.notificationController.updateMetadata()
        }
    }
}
