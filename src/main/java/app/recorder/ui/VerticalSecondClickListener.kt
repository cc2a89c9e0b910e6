/*
 * Click handler for the vertical recorder that pauses the video editor preview through the
 * fragment's presenter.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalSecondClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.pauseVideoEditorPreview()
    }
}
