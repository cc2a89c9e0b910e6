/*
 * Sets the upload panel's description to the uploading text, replacing any earlier one such as the
 * compile text; it does nothing when there is no panel.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

class UploadingTextRunnable constructor(private val fragment: AudioRecorderFragment) : Runnable {
    override fun run() {
        fragment.uploadPanel?.setDescriptionRes(R.string.recorder_uploading)
    }
}
