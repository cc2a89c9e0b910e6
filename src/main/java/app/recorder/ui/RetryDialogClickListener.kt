/*
 * On tap, shows a two-button dialog that asks whether to retry the recording. Cancel only
 * dismisses the dialog, and confirm resets the recording views through RetryConfirmListener.
 */
package app.recorder.ui

import android.view.View
import app.ui.sheet.CommonDialog
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class RetryDialogClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no attached activity there is no context to build the dialog from, so the tap does
        // nothing.
        fragment.activity?.let { context ->
            CommonDialog.createBuilder(context).apply {
                setContentResId(R.string.recorder_recording_retry_hint)
                setLeftButtonResId(R.string.global_cancel)
                setLeftListener(DismissDialogListener)
                setRightButtonResId(R.string.global_confirm)
                // The confirm handler is given this listener so it can reach the fragment through
                // its owner field.
                setRightListener(RetryConfirmListener(this@RetryDialogClickListener))
                setCancelable(false)
            }.show()
        }
    }
}
