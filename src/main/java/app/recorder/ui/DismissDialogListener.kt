/*
 * A single stateless button handler that dismisses its dialog whichever button fired.
 */
package app.recorder.ui

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
