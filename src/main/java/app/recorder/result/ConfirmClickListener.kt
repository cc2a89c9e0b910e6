/*
 * Reports a confirm to the static ResultDialog callback when one exists, then dismisses the dialog
 * in every case.
 */
package app.recorder.result

import android.view.View

class ConfirmClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        ResultDialog.callback?.onConfirm()
        dialog.dismiss()
    }
}
