package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class PlaybackTimerTask(
    private val fragment: AudioRecorderFragment
) : Runnable {
    override fun run() {
        // Zero progress means there is no seek target, so playback is left alone.
        if (AudioRecorderFragment.getProgress(fragment) > 0) {
            if (AudioRecorderFragment.getPlayState(fragment) == 2) {
                fragment.getMediaPlayerManager().pause()
            }
            // Stored progress is in thousandths, so 250 seeks to 0.25 of the track.
            fragment.getMediaPlayerManager().seekToFraction(AudioRecorderFragment.getProgress(fragment).toFloat() / 1000)
        }
    }
}
