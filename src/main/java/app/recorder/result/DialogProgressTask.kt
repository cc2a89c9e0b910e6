/*
 * Runnable that passes a fixed position to the fragment's upload panel progress, and is skipped
 * when there is no panel.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class DialogProgressTask(
    private val fragment: AudioRecorderFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        fragment.uploadPanel?.updateProgress(position)
    }
}
