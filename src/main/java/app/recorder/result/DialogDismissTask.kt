/*
 * Runnable that closes the fragment's upload panel when one is present.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class DialogDismissTask(
    private val fragment: AudioRecorderFragment
) : Runnable {
    override fun run() {
        fragment.uploadPanel?.dismiss()
    }
}
