/*
 * Click handler that closes the account settings screen by finishing the activity it was given.
 */
package app.settings

import android.view.View
import com.ss.android.ex.settings.SettingsAccountActivity

class AccountBackListener(val activity: SettingsAccountActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
