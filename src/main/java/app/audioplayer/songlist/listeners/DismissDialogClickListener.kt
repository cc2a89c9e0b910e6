/*
 * A single shared, stateless handler for dialog buttons that only close their dialog.
 */
package app.audioplayer.songlist.listeners

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
