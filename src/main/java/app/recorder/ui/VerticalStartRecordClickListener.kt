/*
 * Click handler that pauses camera recording before opening the quit dialog with true, so
 * recording stays paused while the dialog is up.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalStartRecordClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.pauseCameraRecording()
        fragment.showQuitDialog(true)
    }
}
