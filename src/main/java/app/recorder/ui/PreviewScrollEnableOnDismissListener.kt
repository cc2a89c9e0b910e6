/*
 * Dialog button handler that dismisses the dialog, resets the fragment's recording views and
 * re-enables scrolling in the frame preview control. The resumeRecording flag is not read.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class PreviewScrollEnableOnDismissListener(
    private val fragment: VideoRecorderFragment,
    private val resumeRecording: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.resetRecordingViews()
        // The !! throws if the fragment has no view or the preview control is missing.
        fragment.view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)!!
            .allowScroll(true)
    }
}
