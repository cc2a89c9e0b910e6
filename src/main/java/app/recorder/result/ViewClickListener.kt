/*
 * Passes the clicked view itself to the fragment's onSwitchClicked, so one listener can serve
 * several views.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.audiorecorder.AudioRecorderFragment

class ViewClickListener constructor(private val fragment: AudioRecorderFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onSwitchClicked(v)
    }
}
