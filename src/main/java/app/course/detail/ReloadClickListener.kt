/*
 * The reload button asks the activity to play the next lesson.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity

class ReloadClickListener(val activity: VideoLightCourseDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.playNextLesson()
    }
}
