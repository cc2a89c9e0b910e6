/*
 * Notification listener that builds the player notification by passing all five arguments,
 * unchanged, to AudioPlayerImpl.updateCustomNotification. RegisterNotificationRunnable installs
 * it.
 */
package app.player.ui

import android.app.Notification
import android.graphics.Bitmap
import com.ss.android.ex.audioplayer.AudioPlayerImpl
import app.player.NotificationController

class NotificationFactory : NotificationController.NotificationListener {
    override fun buildNotification(
        showLyric: Boolean,
        lyric: String?,
        notificationImageBitmap: Bitmap?,
        update: Boolean,
        playbackState: Boolean
    ): Notification {
        return AudioPlayerImpl.updateCustomNotification(
            showLyric,
            lyric,
            notificationImageBitmap,
            update,
            playbackState
        )
    }
}
