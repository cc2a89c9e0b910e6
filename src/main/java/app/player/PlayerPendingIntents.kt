package app.player

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.ss.android.ex.exsong.AudioPlayerService

/**
 * Notification button intents: each starts AudioPlayerService with the action it handles.
 */
object PlayerPendingIntents {
    fun playPendingIntent(): PendingIntent = serviceIntent("play", 11)

    fun pausePendingIntent(): PendingIntent = serviceIntent("pause", 12)

    fun lastPendingIntent(): PendingIntent = serviceIntent("last", 13)

    fun nextPendingIntent(): PendingIntent = serviceIntent("next", 14)

    private fun serviceIntent(action: String, requestCode: Int): PendingIntent {
        val context = PlayerController.getContext()
        val intent = Intent(context, AudioPlayerService::class.java).setAction(action)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(context, requestCode, intent, flags)
        } else {
            PendingIntent.getService(context, requestCode, intent, flags)
        }
    }
}
