package app.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.player.playlist.CurrentSongProvider

/**
 * The audio player's notification: it is built by the listener the app sets, with the current
 * song, its cover (loaded through the cover provider off the main thread), its favorite flag and
 * the play state, and is shown again whenever one of those changes.
 */
class NotificationController private constructor() {

    companion object {
        const val NOTIFICATION_ID = 904
        const val CHANNEL_ID = "ex_song_sdk_audio_player_channel"

        private val instance = NotificationController()

        @JvmStatic
        fun getInstance(): NotificationController = instance
    }

    interface NotificationListener {
        fun buildNotification(
            isPlayListEmpty: Boolean,
            songName: String?,
            cover: Bitmap?,
            isFavorite: Boolean,
            isPlaying: Boolean
        ): Notification
    }

    private var listener: NotificationListener? = null
    private var coverProvider: CoverProvider? = null
    private var callback: NotificationCallback? = null
    private var playing = false
    private var cover: Bitmap? = null
    private var coverUrl: String? = null

    fun setListener(listener: NotificationListener) {
        this.listener = listener
    }

    fun setCoverProvider(provider: CoverProvider) {
        this.coverProvider = provider
        setCoverProvider()
    }

    /**
     * Loads the current song's cover again when it changed, then shows the notification with it.
     */
    fun setCoverProvider() {
        val url = CurrentSongProvider.getCurrentSong()?.coverImageUrl
        val provider = coverProvider ?: return
        if (url.isNullOrEmpty()) {
            cover = null
            coverUrl = null
            return
        }
        if (url == coverUrl) {
            return
        }
        coverUrl = url
        ThreadUtils.runInBackground(Runnable {
            val bitmap = provider.loadCover(url)
            ThreadUtils.runOnMainThread(Runnable {
                if (url == coverUrl) {
                    cover = bitmap
                    postNotification()
                }
            })
        })
    }

    fun setPlaying(playing: Boolean) {
        if (this.playing == playing) {
            return
        }
        this.playing = playing
        postNotification()
    }

    /** The song changed or its data was filled in. */
    fun updateMetadata() {
        setCoverProvider()
        postNotification()
    }

    fun postNotification() {
        postNotification(true, callback)
    }

    /**
     * Builds the notification and hands it to the callback, which shows it; without one it is
     * posted directly when [show] is set.
     */
    fun postNotification(show: Boolean, callback: NotificationCallback?) {
        if (callback != null) {
            this.callback = callback
        }
        val builder = listener ?: return
        val song = CurrentSongProvider.getCurrentSong()
        val notification = builder.buildNotification(
            song == null,
            song?.name,
            cover,
            song?.songCollected ?: false,
            playing
        )
        val target = this.callback
        if (target != null) {
            target.onNotificationReady(notification)
        } else if (show) {
            notificationManager()?.notify(NOTIFICATION_ID, notification)
        }
    }

    fun cancelNotification() {
        notificationManager()?.cancel(NOTIFICATION_ID)
    }

    /** Forgets the service's callback and the cover; the next post starts from scratch. */
    fun releaseSession() {
        callback = null
        cover = null
        coverUrl = null
        playing = false
    }

    private fun notificationManager(): NotificationManager? {
        val context = PlayerController.application ?: return null
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            manager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return manager
    }
}
