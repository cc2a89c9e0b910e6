/*
 * Runnable that asks the service to play the given song's media, with the start and reload flags
 * passed through unchanged.
 */
package app.player

import com.ss.android.ex.exsong.AudioPlayerService
import com.ss.android.ex.exsong.songlist.SongBean

class SongPlayTask(
    private val song: SongBean,
    private val service: AudioPlayerService,
    private val startPlaying: Boolean,
    private val forceReload: Boolean
) : Runnable {

    override fun run() {
        service.handlePlayRequest(startPlaying, song.mediaId, forceReload)
    }
}
