/*
 * Stateless, shared listener that dismisses whichever dialog's button it is attached to.
 */
package learning.effect.view

import android.content.DialogInterface

object DismissClick : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
