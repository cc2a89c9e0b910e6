/*
 * Click listener that sends any click to the activity's back-press handling.
 */
package app.video.seq

import android.view.View
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class BackClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
