/*
 * When the dialog is dismissed, this drops its mActivity reference so the dialog no longer holds
 * the activity.
 */
package app.ui.sheet

import android.content.DialogInterface
import com.ss.android.ex.ui.dialog.ExStatusDialog

/**
 * 回收资源的dismiss监听
 */
class DismissClearListener(val dialog: ExStatusDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog.mActivity = null
    }
}
