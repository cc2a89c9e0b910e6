/*
 * Shows the status dialog on the top tracked activity, but only when that activity is a
 * BaseActivity.
 */
package app.ui.loading

import app.monitor.lifecycle.ActivityTracker
import app.ui.sheet.StatusDialogManager
import com.ss.android.ex.ui.base.BaseActivity

fun StatusDialogManager.showLoadingDialog(text: String? = null) {
    val activity = ActivityTracker.getTopActivity()
    if (activity is BaseActivity) {
        showStatus(activity, text)
    }
}
