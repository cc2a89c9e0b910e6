/*
 * Turns player events into updates for the audio service: its service listener, its notification
 * controller and its registered callbacks. Each loop over service.listeners runs inside a lock on
 * that list. State changes feed the notification and report either progress or a started song.
 * Completion triggers a refresh of the current song through PlayerController.
 */
package app.player

import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.player.playlist.CurrentSongProvider
import com.ss.android.ex.exsong.AudioPlayerService

class ServicePlayerListener(private val service: AudioPlayerService) : PlayerEventAdapter() {

    override fun onPrepare(player: MediaPlayer?) {
        // The selected song is reported only when one is current.
        var song = CurrentSongProvider.getCurrentSong()
        if (song != null) {
            service.getServiceListener()?.onSongSelected(song)
        }
    }

    override fun onPrepared(player: MediaPlayer?) {
        // The duration is known only once the media is prepared, so listeners hear of it here.
        // Loops over listeners hold its monitor, the same one SongLoadTask takes.
        synchronized(service.listeners) {
            // With no player the reported duration is 0.
            service.listeners.forEach {
                systemActionReceiver ->
                systemActionReceiver.onPrepared(player, player?.getDuration()?.toLong() ?: 0L)
            }
        }
    }

    /**
     * Position falls back to 0 without a player; the progress value is passed on as received.
     */
    override fun onProgress(player: MediaPlayer?, progress: Float) {
        synchronized(service.listeners) {
            service.listeners.forEach {
                systemActionReceiver ->
                systemActionReceiver.onPlayProgressUpdated(player, player?.getCurrentPosition()?.toLong()
                    ?: 0L, progress)
            }
        }
    }

    /**
     * The base adapter only hears about state changes while CurrentSongProvider is enabled.
     */
    override fun onPlaybackStateChanged(player: MediaPlayer?, state: Int) {
        if (CurrentSongProvider.isEnabled()) {
            super.onPlaybackStateChanged(player, state)
        }
        if (state == 0 || state == 2) {
            var position = 0
            var duration = 0
            var progress = 0.0f
            if (player != null) {
                // Progress is a percentage: 30000 ms played of 120000 ms gives 25.0.
                progress = (player.getCurrentPosition() * 100f) / player.getDuration()
                position = player.getCurrentPosition()
                duration = player.getDuration()
            }
            // State 0 reports progress; state 2 reports a started song, and only if one is
            // current.
            if (state == 0) {
                service.getServiceListener()?.onProgressUpdated(position, progress, duration)
            } else {
                var song = CurrentSongProvider.getCurrentSong()
                if (song != null) {
                    service.getServiceListener()?.onSongStarted(
                        song,
                        position,
                        progress,
                        duration
                    )
                }
            }
        }
        // The notification's cover provider is set again for every state except 0, and the
        // notification is marked playing only for state 1.
        if (state != 0) {
            service.notificationController.setCoverProvider()
        }
        service.notificationController.setPlaying(state == 1)
        synchronized(service.listeners) {
            service.listeners.forEach {
                systemActionReceiver ->
                systemActionReceiver.onPlayStateChanged(player, state)
            }
        }
    }

    override fun onError(player: MediaPlayer?, code: Int, message: String?) {
        synchronized(service.listeners) {
            service.listeners.forEach {
                systemActionReceiver ->
                systemActionReceiver.onPlayError(player, code, message)
            }
        }
    }

    /**
     * Refreshes song, cover, notification and state with the defaults of configure; metadata is
     * left untouched.
     */
    override fun onCompletion(player: MediaPlayer?) {
        PlayerController.configure()
    }
}
