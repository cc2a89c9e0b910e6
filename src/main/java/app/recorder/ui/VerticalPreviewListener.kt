/*
 * When the preview's target position moves, seeks the presenter's preview to that position, then
 * plays the editor preview with the flags false and true.
 */
package app.recorder.ui

import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class VerticalPreviewListener(private val vertical: VideoRecorderFragmentVertical) : VideoFramesPreviewView.PreviewListener {

    override fun onTargetPositionChanged(position: Int) {
        vertical.presenter?.seekPreview(position)
        vertical.presenter?.playVideoEditorPreview(false, true)
    }
}
