/*
 * Sends playback progress from the player to the detail activity. Playback state changes report
 * progress only for modes 0 and 2. Completion reports it with the extra flag set to true.
 */
package app.course.detail

import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity

class VideoPlayerListener(val activity: VideoLightCourseDetailActivity) : PlayerEventAdapter() {
    override fun onPlaybackStateChanged(player: MediaPlayer?, playerMode: Int) {
        if (playerMode == 0 || playerMode == 2) {
            activity.reportProgress(player)
        }
    }

    override fun onCompletion(player: MediaPlayer) {
        activity.reportProgress(player, true)
    }
}
