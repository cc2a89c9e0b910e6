/*
 * When run, passes false to the activity's updatePlayStateView.
 */
package app.player.ui

import com.ss.android.ex.audioplayer.AudioPlayerActivity

class ResetPlayStateRunnable(val activity: AudioPlayerActivity) : Runnable {
    override fun run() {
        activity.updatePlayStateView(false)
    }
}
