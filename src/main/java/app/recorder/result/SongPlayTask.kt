/*
 * Runnable that gives the media id of songList[index] to the fragment player's setSource; an index
 * outside the list throws.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class SongPlayTask(
    private val fragment: AudioRecorderFragment,
    private val index: Int
) : Runnable {
    override fun run() {
        fragment.exMediaPlayerManager.setSource(false, fragment.songList[index].mediaId, "")
    }
}
