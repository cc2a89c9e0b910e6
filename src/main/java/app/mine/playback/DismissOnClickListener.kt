/*
 * Stateless dialog button handler, shared as a single object, that only dismisses the dialog.
 */
package app.mine.playback

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
