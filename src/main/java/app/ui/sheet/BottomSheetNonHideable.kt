/*
 * Stops a dialog's bottom sheet from being hidden: when run, it finds the sheet view and turns off
 * hiding on its behavior, and if that view is not there yet, running does nothing.
 */
package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.dialog.ActionSheetDialog

class BottomSheetNonHideable(private val dialog: ActionSheetDialog) : Runnable {
    override fun run() {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isHideable = false
        }
    }
}
