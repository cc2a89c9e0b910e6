/*
 * The confirm action of the retry dialog: it resets the recording views through the owner's
 * fragment and then closes the dialog.
 */
package app.recorder.ui

import android.content.DialogInterface

class RetryConfirmListener(
        val owner: RetryDialogClickListener
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.fragment.resetRecordingViews()
        dialog.dismiss()
    }
}
