/*
 * Starts logout from the settings screen by registering a LogoutCallback, showing a status dialog,
 * asking AccountFacade to log out and recording a click event.
 */
package app.settings

import android.view.View
import app.account.AccountFacade
import app.settings.tracking.MyPageClickTracker
import app.ui.sheet.StatusDialogManager
import com.ss.android.ex.settings.SettingsActivity

class LogoutClickListener(val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Registered before logout starts so the result can reach the callback, which closes the
        // dialog.
        AccountFacade.addListener(LogoutCallback(this))
        StatusDialogManager.getInstance().showStatus(activity)
        AccountFacade.logout(true)
        MyPageClickTracker.trackClick("log_out")
    }
}
