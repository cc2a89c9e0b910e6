/*
 * When run, installs a new NotificationFactory as the notification controller's listener.
 */
package app.player.ui

import app.player.NotificationController

object RegisterNotificationRunnable : Runnable {
    override fun run() {
        NotificationController.getInstance().setListener(NotificationFactory())
    }
}
