/*
 * Click handler that closes the held LightCourseActivity by finishing it on any click.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity

class CloseClickListener(private val activity: LightCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
