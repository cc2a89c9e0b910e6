package app.client.common.base.settings.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the system lets this app post notifications.
 */
object NotificationChecker {
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
