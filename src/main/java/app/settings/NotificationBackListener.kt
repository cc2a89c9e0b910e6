/*
 * Click handler that closes the notification settings screen by finishing its activity.
 */
package app.settings

import android.view.View
import com.ss.android.ex.settings.SettingsNotificationActivity

class NotificationBackListener(val activity: SettingsNotificationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
