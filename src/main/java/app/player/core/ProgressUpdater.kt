package app.player.core

import android.os.HandlerThread
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Progress notifier that polls the player on a background [HandlerThread]
 * with a 100 ms delay between updates.
 *
 * The loop keeps running while [playingFlag] is set and stops once
 * [stopUpdating] clears it.
 */
class ProgressUpdater(val player: MediaPlayerImpl) {

    /**
     * updateThread belongs to the companion, so every updater's handler runs on that one shared
     * thread.
     */
    private val handler = ProgressHandler(this, updateThread.looper)

    fun startUpdating() {
        playingFlag.set(true)
        // Clearing any pending tick first keeps only one queued, so repeated calls never speed up
        // the 100 ms rate.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 100)
    }

    fun stopUpdating() {
        playingFlag.set(false)
        handler.removeMessages(1)
    }

    companion object {
        val updateThread = HandlerThread("audio-player-update-play-status").apply { start() }
        /**
         * Shared by all instances, so stopping one updater clears the flag for every other.
         */
        val playingFlag = AtomicBoolean(true)
    }
}
