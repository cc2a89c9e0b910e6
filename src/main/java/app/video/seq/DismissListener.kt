/*
 * When a sheet is dismissed, asks the player activity to schedule its idle hide again.
 */
package app.video.seq

import app.ui.sheet.DismissCallback
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class DismissListener(private val activity: VideoPlayerActivity) : DismissCallback {
    override fun onDismiss() {
        activity.scheduleIdleHide()
    }
}
