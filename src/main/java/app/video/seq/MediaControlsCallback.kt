/*
 * Listens to the media control view; play and pause clicks do nothing here, and toggling volume
 * reports a click with the current item's id and title.
 */
package app.video.seq

import app.analytics.ClickEventReporter
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.videoplayer.VideoPlayerActivity

/**
 * 音量keyevent的刷新回掉
 *
 */
internal class MediaControlsCallback(
    private val activity: VideoPlayerActivity
) : MediaControlsView.ControlViewListener {
    override fun onPlayClicked() {
    }

    override fun onPauseClicked() {
    }

    override fun onVolumeControlToggled() {
        ClickEventReporter.reportVolumeButtonClick(
            activity.currentItem?.songResourceId?.toString(),
            activity.currentItem?.title
        )
    }
}
