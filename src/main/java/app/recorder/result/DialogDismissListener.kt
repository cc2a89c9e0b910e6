/*
 * Routes every dismissal of the result dialog into dialog.onDestroy, including the dismissals made
 * by the cancel and confirm buttons.
 */
package app.recorder.result

import android.content.DialogInterface

class DialogDismissListener constructor(private val dialog: ResultDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        dialog.onDestroy()
    }
}
