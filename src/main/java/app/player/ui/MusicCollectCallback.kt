/*
 * Casts the toggle result to Boolean, which throws if it is anything else. Then it plays the
 * collect animation and re-posts the notification.
 */
package app.player.ui

import app.player.NotificationController
import com.ss.android.ex.audioplayer.MusicPlayerActivity

class MusicCollectCallback(val activity: MusicPlayerActivity) : CollectToggler.CollectCallback {
    override fun onResult(result: Any?) {
        activity.playCollectAnimation(result as Boolean)
        NotificationController.getInstance().postNotification()
    }
}
