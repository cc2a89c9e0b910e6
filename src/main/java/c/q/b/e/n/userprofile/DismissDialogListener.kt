/*
 * Closes the given action sheet on click without running any callback.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.ui.dialog.ActionSheetDialog

class DismissDialogListener(private val dialog: ActionSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
