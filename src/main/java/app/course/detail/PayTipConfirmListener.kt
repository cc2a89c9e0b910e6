/*
 * Reports a confirm to the shared pay tip callback, reading it before dismiss() can clear it.
 */
package app.course.detail

import android.view.View

class PayTipConfirmListener(private val dialog: PayTipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = PayTipDialog.callback
        callback?.onConfirm()
        dialog.dismiss()
    }
}
