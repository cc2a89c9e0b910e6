/*
 * Runnable that asks the player activity to show the video.
 */
package app.video.seq

import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class PlayerRefreshTask(private val activity: VideoPlayerActivity) : Runnable {
    override fun run() {
        activity.showVideo()
    }
}
