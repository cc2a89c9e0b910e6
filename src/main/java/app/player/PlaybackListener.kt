package app.player

import android.graphics.Bitmap
import com.ss.android.ex.exsong.songlist.SongBean

/**
 * The app side of the audio player service: it loads a song's full data and its cover, and hears
 * which song was selected, started and how far it has played.
 */
interface PlaybackListener {
    fun onSongSelected(song: SongBean)

    fun findSong(resourceId: Long, lessonId: Long): SongBean?

    fun loadCover(url: String): Bitmap?

    fun onSongStarted(song: SongBean, position: Int, progress: Float, index: Int)

    fun onProgressUpdated(songProgress: Int, lessonProgress: Float, index: Int)
}
