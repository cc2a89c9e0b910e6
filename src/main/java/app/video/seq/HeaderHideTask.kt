/*
 * Runnable that hides the player's overlay controls; the video card list and bottom background
 * image always become invisible.
 */
package app.video.seq

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.videoplayer.R
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class HeaderHideTask(private val activity: VideoPlayerActivity) : Runnable {
    override fun run() {
        // With an album id above zero the header row turns invisible; otherwise the root layout
        // becomes transparent and is brought to front.
        if (activity.albumResourceId > 0) {
            activity.findViewById<LinearLayout>(R.id.layHeader).visibility = View.INVISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.layRoot)
                .setBackgroundColor(Color.TRANSPARENT)
            activity.findViewById<ConstraintLayout>(R.id.layRoot).bringToFront()
        }
        activity.videoCardListLayout.visibility = View.INVISIBLE
        activity.findViewById<ImageView>(R.id.ivBottomBg).visibility = View.INVISIBLE
    }

}
