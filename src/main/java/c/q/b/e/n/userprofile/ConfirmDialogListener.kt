/*
 * Runs the confirm callback, then dismisses the action sheet. If the callback throws, the
 * dismissal is never reached.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.ui.dialog.ActionSheetDialog

class ConfirmDialogListener(
    private val callback: ActionSheetHelper.ConfirmCallback,
    private val dialog: ActionSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback.onConfirm()
        dialog.dismiss()
    }
}
