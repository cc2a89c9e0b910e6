/*
 * Click handler that pauses camera recording and then completes it, both through the presenter, so
 * the pause always comes before completion.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalPauseResumeClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.pauseCameraRecording()
        fragment.presenter?.completeCameraRecording()
    }
}
