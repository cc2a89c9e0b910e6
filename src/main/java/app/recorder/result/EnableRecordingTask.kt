/*
 * Runnable that calls the fragment's stopRecording with true when run.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class EnableRecordingTask(
    private val fragment: AudioRecorderFragment
) : Runnable {
    override fun run() {
        fragment.stopRecording(true)
    }
}
