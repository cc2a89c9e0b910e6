/*
 * Runs on the main thread after SongLoadTask finds a song, and plays that song's media with the
 * load task's service and its start and reload flags.
 */
package app.player

import com.ss.android.ex.exsong.AudioPlayerService
import com.ss.android.ex.exsong.songlist.SongBean

class SongStartTask(
    private val loadTask: SongLoadTask,
    private val song: SongBean
) : Runnable {

    override fun run() {
        val outerService: AudioPlayerService = loadTask.service
        val startPlaying = loadTask.startPlaying
        val forceReload = loadTask.forceReload
        outerService.handlePlayRequest(startPlaying, song.mediaId, forceReload)
    }
}
