/*
 * Runnable that hides the drag-progress text view on the player activity each time it runs.
 */
package app.video.seq

import android.view.View
import android.widget.TextView
import com.ss.android.ex.videoplayer.R
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class DragProgressHideTask(private val activity: VideoPlayerActivity) : Runnable {
    override fun run() {
        activity.findViewById<TextView>(R.id.tvDragProgress).visibility = View.GONE
    }
}
