/*
 * Dialog button handler that dismisses the dialog and asks the presenter to start recording only
 * when resumeRecording is true.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class ResumeRecordingOnDismissListener(
    private val fragment: VideoRecorderFragment,
    private val resumeRecording: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (resumeRecording) {
            fragment.presenter?.startRecording()
        }
    }
}
