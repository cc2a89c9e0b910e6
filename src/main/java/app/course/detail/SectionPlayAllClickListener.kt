/*
 * Starts play-all on the activity's second fragment, which must be a LightCourseSectionFragment
 * for the cast to succeed.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.album.light.LightCourseSectionFragment

class SectionPlayAllClickListener(private val activity: LightCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With fewer than two fragments, index 1 would not exist, so the click is ignored.
        if (activity.fragments.size < 2) return
        val sectionFragment: LightCourseSectionFragment = activity.fragments[1] as LightCourseSectionFragment
        sectionFragment.playAll()
    }
}
