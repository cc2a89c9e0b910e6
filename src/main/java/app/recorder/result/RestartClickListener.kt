/*
 * A click calls the fragment's stopRecording, and the listener does nothing else.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class RestartClickListener constructor(private val fragment: AudioRecorderFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.stopRecording()
    }
}
