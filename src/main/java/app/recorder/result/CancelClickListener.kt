/*
 * Reports a cancel to the shared ResultDialog callback, if one is set, and then always dismisses
 * the dialog.
 */
package app.recorder.result

import android.view.View

class CancelClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        ResultDialog.callback?.onCancel()
        dialog.dismiss()
    }
}
