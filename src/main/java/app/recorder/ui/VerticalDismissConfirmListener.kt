package app.recorder.ui

import android.content.DialogInterface
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalDismissConfirmListener(private val vertical: VideoRecorderFragmentVertical, val resetOnDismiss: Boolean) : DialogInterface.OnClickListener {

    /**
     * The dialog closes before exitRecorder runs, whichever button index was pressed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        vertical.exitRecorder()
    }
}
