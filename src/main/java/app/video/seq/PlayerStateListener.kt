package app.video.seq

import app.analytics.CartoonVideoTracker
import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import com.ss.android.ex.videoplayer.VideoPlayerActivity

/**
 * 视频播放监听
 *
 */
internal class PlayerStateListener(private val activity: VideoPlayerActivity) :
    PlayerEventAdapter() {
    override fun onPlaybackStateChanged(mediaPlayer: MediaPlayer?, progress: Int) {
        super.onPlaybackStateChanged(mediaPlayer, progress)
        // Reports position, watched percentage and duration when progress is 0; zeros without a player.
        if (progress == 0) {
            CartoonVideoTracker.reportVideoEnd(
                mediaPlayer?.currentPosition ?: 0,
                if (mediaPlayer != null && mediaPlayer.duration > 0) mediaPlayer.currentPosition * 100f / mediaPlayer.duration else 0f,
                mediaPlayer?.duration ?: 0
            )
        }
    }

    override fun onRenderStart(mediaPlayer: MediaPlayer) {
        // Only album playback schedules the idle hide; single videos skip it.
        if (activity.albumResourceId > 0) {
            activity.scheduleIdleHide()
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // The album list moves on (or repeats) by the play mode; a single video has no list.
        activity.playNextOrCurrent()
    }
}
