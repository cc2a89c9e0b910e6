/*
 * Dismisses the dialog on any button, has the fragment complete and exit, and then re-enables
 * scrolling on the frames preview control.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class VerticalDismissResumeListener(private val vertical: VideoRecorderFragmentVertical, val resetOnDismiss: Boolean) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        vertical.completeAndExit()
        // VerticalPreviewControlClickListener turns this scrolling off before upload preparation;
        // here it is turned back on.
        vertical.view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.allowScroll(true)
    }
}
