/*
 * Shows a loaded chapter on the video detail screen. It hides the error layout and shows the
 * player, title and scroll content, so it undoes the net-error screen. When the chapter has a
 * video id, it starts playback, refreshes the lesson list and may schedule a delayed scroll to the
 * current chapter.
 */
package app.course.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.album.R
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.tt.ellaza.Common

class LoadChapterRunnable(val activity: VideoLightCourseDetailActivity, val data: Common.SingerChapterStruct?) : Runnable {

    override fun run() {
        activity.findViewById<View>(R.id.errorLayout).visibility = View.GONE
        activity.findViewById<FrameLayout>(R.id.layVideoPlayer).visibility = View.VISIBLE
        activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).visibility = View.VISIBLE
        activity.findViewById<ScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
        // A null chapter struct or a missing vid leaves only the visibility changes done above.
        data?.let {
            it.chapter?.videoInfo?.vid?.let { vid ->
                activity.mediaPlayerManager.setSourceAndStart(false, vid, "")
                val videoList = activity.findViewById<RecyclerView>(R.id.rvVideoList)
                videoList.adapter?.notifyDataSetChanged()
                // The scroll runs only for indexes above 2. For example, with index 5 a
                // ScrollToRangeRunnable starting at 2 is posted 200 ms later, which gives the
                // refreshed list time to lay out. It then steps through rows 2 to 5.
                if (activity.currentChapterIndex > 2) {
                    activity.findViewById<RecyclerView>(R.id.rvVideoList).postDelayed(ScrollToRangeRunnable(2, this), 200)
                }
            }
        }
    }
}
