/*
 * Runnable that seeks the fragment's player to its stored progress, pausing first when playState
 * is 2.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class PlaybackTimerTask(
    private val fragment: AudioRecorderFragment
) : Runnable {
    override fun run() {
        if (fragment.progress > 0) {
            if (fragment.playState == 2) {
                fragment.exMediaPlayerManager.pause()
            }
            // progress is read in thousandths, so 250 seeks to fraction 0.25; a progress of zero
            // or less skips both pause and seek.
            fragment.exMediaPlayerManager.seekToFraction(fragment.progress.toFloat() / 1000)
        }
    }
}
