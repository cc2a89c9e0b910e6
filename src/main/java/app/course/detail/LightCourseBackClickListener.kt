/*
 * Back-button handler that finishes the held LightCourseActivity on any click of its view.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity

class LightCourseBackClickListener(private val activity: LightCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
