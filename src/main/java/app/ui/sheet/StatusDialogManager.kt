/*
 * Keeps one process-wide holder for the current status dialog, replacing it on each showStatus and
 * clearing it on dismissDialog.
 */
package app.ui.sheet

import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ExStatusDialog

/**
 * Singleton that shows at most one ExStatusDialog at a time.
 */
class StatusDialogManager private constructor() {
    private var statusDialog: ExStatusDialog? = null

    fun dismissDialog() {
        statusDialog?.dismiss()
        statusDialog?.mActivity = null
        statusDialog = null
    }

    fun showStatus(activity: BaseActivity, text: String? = null) {
        // Dismisses any previous dialog before storing the new one, so at most one reference is
        // kept.
        if (statusDialog != null) {
            statusDialog!!.dismiss()
        }
        statusDialog = ExStatusDialog.show(activity, customText = text)
    }

    companion object {
        @Volatile
        private var instance: StatusDialogManager? = null

        fun getInstance(): StatusDialogManager {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check stops two threads from both constructing an instance.
            if (null == instance) {
                synchronized(StatusDialogManager::class) {
                    if (null == instance) {
                        instance = StatusDialogManager()
                    }
                }
            }
            return instance!!
        }
    }
}
