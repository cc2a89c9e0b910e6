/*
 * Switches the video detail screen to its network error state. It hides the player, title and
 * content, shows the error layout and wires the retry button.
 */
package app.course.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.ss.android.ex.album.R
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity
import com.ss.android.ex.ui.widget.CommonTitlebarLayout

class ShowNetErrorRunnable(val activity: VideoLightCourseDetailActivity) : Runnable {

    override fun run() {
        activity.findViewById<FrameLayout>(R.id.layVideoPlayer).visibility = View.GONE
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).visibility = View.GONE
        activity.findViewById<ScrollView>(R.id.nestedScrollView).visibility = View.GONE
        activity.findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
        // The listener gets this runnable so it can reach the activity when tapped. The listener
        // is set again on each run, replacing the previous one.
        activity.findViewById<View>(R.id.errorLayout).findViewById<View>(R.id.btnNetError).setOnClickListener(RetryNetErrorClickListener(this))
    }
}
