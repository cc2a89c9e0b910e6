/*
 * Handles the back button of the course detail screen: it leaves full screen first and closes the
 * activity only when not in full screen.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity

class BackClickListener(val activity: VideoLightCourseDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.isFullScreen) {
            activity.setFullScreen(false)
        } else {
            activity.finish()
        }
    }
}
