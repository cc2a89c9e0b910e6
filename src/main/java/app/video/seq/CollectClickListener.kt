/*
 * Forwards a click to the activity's collect handler, passing collectBtn rather than the clicked
 * view.
 */
package app.video.seq

import android.view.View
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class CollectClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onClickCollect(activity.collectBtn)
    }
}
