/*
 * Click handler for the vertical recorder that shows the video's full area, then reports an
 * origin-video click with the class name and the class id as a string.
 */
package app.recorder.ui

import android.view.View
import app.course.stat.CourseStayTracker
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalShareClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showVideoFullArea()
        CourseStayTracker.reportClickOriginVideo(
            fragment.clazzName,
            fragment.clazzId.toString(),
        )
    }
}
