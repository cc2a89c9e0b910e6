/*
 * Drives the result dialog's play button as a three-state toggle: state 0 starts playback, 1
 * pauses it and 2 resumes it.
 */
package app.recorder.result

import android.view.View

class ActionStateClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentState = dialog.playbackState
        // Any other state value makes the click do nothing; ReListenRunnable sets the state back
        // to 0, so the next click starts playback again.
        if (currentState == 0) {
            dialog.startPlay()
        } else if (currentState == 1) {
            dialog.pausePlayback()
        } else if (currentState == 2) {
            dialog.resumePlayback()
        }
    }
}
