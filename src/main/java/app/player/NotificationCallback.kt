package app.player

import android.app.Notification

/**
 * Receives each player notification once it is built.
 */
interface NotificationCallback {
    fun onNotificationReady(notification: Notification?)
}
