/*
 * Dialog button handler that dismisses the dialog, then calls the fragment's exitUnfinished. The
 * stored resumeRecording flag is not read.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderResetOnDismissListener(
    private val fragment: VideoRecorderFragment,
    private val resumeRecording: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.exitUnfinished()
    }
}
