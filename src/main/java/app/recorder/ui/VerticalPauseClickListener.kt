/*
 * Click handler for the vertical recorder that pauses camera recording through the presenter, when
 * one is set.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalPauseClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.pauseCameraRecording()
    }
}
