/*
 * Forwards clicks on the record button to the fragment's onClickPlayState, so all state handling
 * stays in the fragment.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class RecordButtonClickListener constructor(private val fragment: AudioRecorderFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onClickPlayState()
    }
}
