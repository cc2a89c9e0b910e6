/*
 * Passes each notification it receives, null included, straight to the audio service to be shown.
 */
package app.player

import android.app.Notification
import com.ss.android.ex.exsong.AudioPlayerService

class NotificationBridge(private val service: AudioPlayerService) : NotificationCallback {

    override fun onNotificationReady(notification: Notification?) {
        service.showNotification(notification)
    }
}
