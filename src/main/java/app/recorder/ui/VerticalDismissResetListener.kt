/*
 * Dismisses the dialog on any button. Only when resetOnDismiss was true at construction does it
 * then call setRecordingPrepared on the presenter.
 */
package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalDismissResetListener(private val vertical: VideoRecorderFragmentVertical,
                                            val resetOnDismiss: Boolean) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (resetOnDismiss) {
            vertical.presenter?.setRecordingPrepared()
        }
    }
}
