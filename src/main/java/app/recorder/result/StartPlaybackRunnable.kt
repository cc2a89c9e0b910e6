/*
 * Starts the player on the song that recordMode picks; recordMode is used as an index into
 * songList, so it must be within range.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class StartPlaybackRunnable constructor(private val fragment: AudioRecorderFragment) : Runnable {
    override fun run() {
        fragment.exMediaPlayerManager.setSourceAndStart(false, fragment.songList[fragment.recordMode].mediaId, "")
    }
}
