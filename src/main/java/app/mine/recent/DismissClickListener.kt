/*
 * Shared dialog button listener that only dismisses the dialog it was clicked in.
 */
package app.mine.recent

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
