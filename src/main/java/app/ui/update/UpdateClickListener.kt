/*
 * Handles the update dialog's confirm button. It reports the confirmation through the builder. For
 * a forced update, the dialog stays open and the right button now reads "updating". Otherwise the
 * dialog is dismissed.
 */
package app.ui.update

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import app.updater.info.UpdateInfo
import com.ss.android.ex.ui.R
import kotlin.jvm.internal.Ref

class UpdateClickListener(
    val dialogBuilder: UpdateDialogBuilder,
    val info: UpdateInfo?,
    val buttonRef: Ref.ObjectRef<TextView?>,
    val context: Context)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        UpdateDialogBuilder.performConfirm(dialogBuilder)
        // buttonRef is filled only by ButtonBindListener once the dialog is shown. The safe call
        // skips the relabel while it is still null.
        if (info != null && info.forceUpdate == 1) {
            buttonRef.element?.text = context.getString(R.string.update_updating)
        } else {
            dialog.dismiss()
        }
    }
}
