/*
 * Runs playback as a foreground service and passes player state on to registered PlaybackCallback
 * objects. onCreate hooks a player listener and a cover provider into the player and notification
 * controller, and onDestroy undoes that. onStartCommand first re-posts the foreground
 * notification, then turns notification action strings into PlayerController calls.
 * updateCurrentSong asks PlaySeqHelper to advance, notifies callbacks and schedules the play and
 * load tasks. handlePlayRequest either starts playback or replays the current state to callbacks.
 * Every access to the listeners list in this file is synchronized on the list.
 */
package com.ss.android.ex.exsong

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.player.ArtworkLoader
import app.player.NotificationBridge
import app.player.NotificationController
import app.player.PlaybackCallback
import app.player.PlaybackListener
import app.player.PlayerController
import app.player.ServicePlayerListener
import app.player.SongLoadTask
import app.player.SongPlayTask
import app.player.ThreadUtils
import app.player.playlist.CurrentSongProvider

/**
 * 监听app内音乐播放事件的服务
 */
class AudioPlayerService : Service() {
    companion object {}

    /**
     * Lets in-process clients get this service instance back from onBind.
     */
    inner class LocalBinder : Binder() {
        fun getService(): AudioPlayerService = this@AudioPlayerService
    }

    private var serviceListener: PlaybackListener? = null
    fun getServiceListener(): PlaybackListener? = serviceListener

    internal val listeners = mutableListOf<PlaybackCallback>()

    private val mBinder = LocalBinder()

    /**
     * Wrapped in lazy, so the controller singleton is only fetched the first time
     * notificationController is read.
     */
    private val notificationControllerLazy = lazy { NotificationController.getInstance() }

    private val playerEventListener = ServicePlayerListener(this)

    private val stateListener = ArtworkLoader(this)

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        registerListeners()
    }

    override fun onDestroy() {
        notificationController.releaseSession()
        PlayerController.getAudioPlayer().removeListener(playerEventListener)
        super.onDestroy()
    }

    /**
     * Tells every registered callback that the play list is empty.
     */
    fun onPlayListEmpty() {
        synchronized(listeners) {
            for (cb in listeners) {
                cb.onPlayListEmpty()
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service becomes foreground before any action is handled.
        startForegroundNotification()
        // A null intent or a null action skips dispatch, and unknown action strings are ignored.
        if (intent?.action != null) {
            when (intent.action) {
                "play" -> PlayerController.configure(updateSong = false, updateState = false)
                "pause" -> {
                    if (PlayerController.isPlaying())
                        PlayerController.pause()
                }
                "last" -> PlayerController.configure(updateCover = false, updateMetadata = true)
                "next" -> PlayerController.configure(updateMetadata = true)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    fun removeListener(cb: PlaybackCallback) {
        synchronized(listeners) {
            listeners.remove(cb)
        }
    }


    fun stopPlayback() {
        PlayerController.getAudioPlayer().stop()
        // Passing true also removes the foreground notification before the controller cancels its
        // own.
        stopForeground(true)
        notificationController.cancelNotification()
    }

    fun showNotification(notification: Notification?) {
        // A null notification is ignored and the foreground state stays unchanged.
        if (notification != null) {
            startForeground(NotificationController.NOTIFICATION_ID, notification)
        }

    }

    fun addListener(cb: PlaybackCallback) {
        synchronized(listeners) {
            // Duplicates are skipped. A new callback gets the current play state at once, while
            // the lock is still held.
            if (!listeners.contains(cb)) {
                listeners.add(cb)
                cb.onPlayStateChanged(PlayerController.getAudioPlayer().player, PlayerController.getAudioPlayer().playState)
            }
        }
    }

    fun setServiceListener(listener: PlaybackListener) {
        if (serviceListener == listener) {
            return
        }

        serviceListener = listener
    }

    fun updateCurrentSong(isEnd: Boolean, isForce: Boolean, isFromBeginning: Boolean, isPrioritized: Boolean, isScenePlay: Boolean) {
        // On a song end, PlaySeqHelper moves to the next song by play mode before the current song
        // is read.
        if (isEnd) {
            PlaySeqHelper.handleSongEnd(isForce, isPrioritized)
        }

        val currentSong = CurrentSongProvider.getCurrentSong()
        if (currentSong != null) {
            synchronized(listeners) {
                listeners.forEach { it.onSongChanged(currentSong) }
            }

            var isScene = false
            // A non-empty mediaId sets isScene and schedules SongPlayTask on the main thread.
            // SongLoadTask is scheduled in the background either way and carries that flag.
            if (!TextUtils.isEmpty(currentSong.mediaId)) {
                isScene = true
                ThreadUtils.runOnMainThread(SongPlayTask(currentSong, this, isFromBeginning, isScenePlay))
            }

            ThreadUtils.runInBackground(SongLoadTask(isScene, this, isFromBeginning, isScenePlay))
        } else {
            // With no current song, callbacks are told the play list is empty.
            onPlayListEmpty()
        }
    }

    private fun registerListeners() {
        PlayerController.getAudioPlayer().addListener(playerEventListener)
        notificationController.setCoverProvider(stateListener)
    }

    /**
     * 构造通知栏对象，显示前台服务
     */
    fun buildNotification(): Notification {
        // The notification uses PlayerController's context and a fixed channel id.
        val notificationCompat = NotificationCompat.Builder(PlayerController.getContext(), "ex_song_sdk_audio_player_channel")
                .setContentText(PlayerController.getContext().getString(R.string.music_player))
                .setSmallIcon(R.drawable.exsong_default_icon)
                .setAutoCancel(true)
        return notificationCompat.build()
    }

    fun startForegroundNotification() {
        startForeground(NotificationController.NOTIFICATION_ID, buildNotification())
        // After entering the foreground, the controller posts its own notification through a
        // NotificationBridge to this service.
        notificationController.postNotification(false, NotificationBridge(this))
    }

    fun handlePlayRequest(isScenePlay: Boolean, mediaId: String?, isFromBeginning: Boolean) {
        val audioPlayer = PlayerController.getAudioPlayer()
        if (isScenePlay) {
            startForegroundNotification()
            val currentMediaId = mediaId

            // Example: with the same mediaId, isFromBeginning false and a paused player, only
            // resume runs. With isFromBeginning true, the source is reloaded before resuming.
            if (!isFromBeginning && currentMediaId == audioPlayer.mediaId) {
                if (!audioPlayer.isPlaying()) {
                    audioPlayer.resume()
                }
            } else {
                audioPlayer.setSource(false, currentMediaId, "")
                audioPlayer.resume()
            }
        } else {
            // The non-scene path starts nothing and only replays state to the callbacks.
            synchronized(listeners) {
                listeners.forEach { it.onPlayStateChanged(audioPlayer.player, audioPlayer.playState) }
            }

            // onPrepared is only sent when the requested id matches the loaded one, and the
            // duration is 0 if there is no player.
            if (mediaId == audioPlayer.mediaId) {
                synchronized(listeners) {
                    listeners.forEach { it.onPrepared(audioPlayer.player, audioPlayer.player?.duration?.toLong() ?: 0L) }
                }
            }

            if (!audioPlayer.isPlaying()) {
                val duration = audioPlayer.duration
                // The result is a percentage. Example: position 30000 and duration 120000 give
                // 25f. A zero duration gives 0f instead of a NaN or infinite value.
                val progress = if (duration != 0L) (audioPlayer.currentPosition.toFloat() / duration.toFloat()) * 100 else 0f
                synchronized(listeners) {
                    listeners.forEach { it.onPlayProgressUpdated(audioPlayer.player, audioPlayer.currentPosition, progress) }
                }

            }
        }
    }

    val notificationController get() = notificationControllerLazy.value
}
