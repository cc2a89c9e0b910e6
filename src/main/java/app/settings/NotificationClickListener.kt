/*
 * Click handler on the notification settings screen that hands the activity to
 * NotificationOpener.open.
 */
package app.settings

import android.view.View
import app.settings.notification.NotificationOpener
import com.ss.android.ex.settings.SettingsNotificationActivity

class NotificationClickListener(val activity: SettingsNotificationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        NotificationOpener.open(activity)
    }
}
