/*
 * Closes the recorder screen by finishing the fragment's host activity; if the fragment is
 * detached and has no activity, the click does nothing.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class ExitClickListener constructor(private val fragment: AudioRecorderFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }

}
