/*
 * On click, pauses camera recording through the presenter, then shows the fragment's quit dialog
 * with true.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderStopClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter?.pauseCameraRecording()
        fragment.showQuitDialog(true)
    }
}
