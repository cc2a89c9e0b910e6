/*
 * Retries the course info request with the activity's current course id, and does nothing while
 * the presenter is null.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity

class RetryClickListener(private val activity: LightCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter?.loadLightCourseInfo(lightCourseId = activity.lightCourseId)
    }
}
