/*
 * On SSO success, brings the launcher activity to the front and handles the intent it was started
 * with.
 */
package app.startup

import com.ss.android.ex.singer.LauncherActivity
import app.sso.SsoCallback

class LauncherSuccessCallback(val activity: LauncherActivity) : SsoCallback {
    override fun onSuccess() {
        activity.bringToFront()
        activity.handleIntent(activity.intent)
    }
}
