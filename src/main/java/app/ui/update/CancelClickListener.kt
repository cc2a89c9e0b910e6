/*
 * Handles the update dialog's cancel button. It first reports the cancel through the builder. It
 * then ends the whole process when force_update is 1, and otherwise only dismisses the dialog.
 */
package app.ui.update

import android.content.DialogInterface
import app.updater.info.UpdateInfo

class CancelClickListener(val dialogBuilder: UpdateDialogBuilder, val info: UpdateInfo?)
    : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        UpdateDialogBuilder.performCancel(dialogBuilder)
        if (info != null && info.forceUpdate == 1) {
            System.exit(0)
        } else {
            di.dismiss()
        }
    }
}
