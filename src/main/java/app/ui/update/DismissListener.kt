/*
 * Clears the no-update dialog's mActivity reference when the dialog is dismissed.
 */
package app.ui.update

import android.content.DialogInterface

class DismissListener(val dialog: NoUpdateDialog): DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        dialog.mActivity = null
    }
}
