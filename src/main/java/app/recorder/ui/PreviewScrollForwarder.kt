/*
 * Preview listener that, on each target position change, seeks the presenter's preview to that
 * position and then calls playVideoEditorPreview(false, true).
 */
package app.recorder.ui

import com.ss.android.ex.videorecorder.VideoRecorderFragment
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class PreviewScrollForwarder(
    private val fragment: VideoRecorderFragment,
) : VideoFramesPreviewView.PreviewListener {
    override fun onTargetPositionChanged(position: Int) {
        fragment.presenter?.seekPreview(position)
        fragment.presenter?.playVideoEditorPreview(false, true)
    }
}
