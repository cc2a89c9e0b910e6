/*
 * Ends the logout flow started by LogoutClickListener: either outcome hides the status dialog,
 * then failure shows the message as a global toast and success finishes the settings activity.
 */
package app.settings

import account.callback.AuthCallback
import app.ui.sheet.StatusDialogManager
import app.util.ToastUtils

class LogoutCallback(val listener: LogoutClickListener) : AuthCallback {
    override fun onFail(msg: String) {
        StatusDialogManager.getInstance().dismissDialog()
        ToastUtils.showToastGlobal(msg)
    }

    override fun onDone() {
        StatusDialogManager.getInstance().dismissDialog()
        listener.activity.finish()
    }
}
