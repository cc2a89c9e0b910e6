package app.player.core

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler that periodically asks the player to publish its progress.
 * Self-replicating: after each update call it checks the `playingFlag` and
 * re-schedules itself while the flag is set, otherwise stops.
 */
class ProgressHandler(
    private val updater: ProgressUpdater,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        when (msg?.what) {
            // Any other message still reaches the reschedule check below.
            1 -> updater.player.notifyProgress()
        }
        // Rescheduling goes through startUpdating, which sets the flag again and replaces any
        // queued tick.
        if (ProgressUpdater.playingFlag.get() == true) {
            updater.startUpdating()
        }
    }
}
