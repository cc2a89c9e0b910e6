/*
 * Switches between the two title bars as the scroll ratio changes, and turns the intro fragment's
 * nested scrolling on or off.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.R
import com.ss.android.ex.album.light.LightCourseActivity
import com.ss.android.ex.album.light.LightCourseIntroFragment
import com.ss.android.ex.album.light.NestedScrollingLayout
import com.ss.android.ex.ui.widget.CommonTitlebarLayout

class TitleScrollListener(private val activity: LightCourseActivity) :
    NestedScrollingLayout.ScrollChangeListener {

    override fun onScroll(ratio: Float) {
        // From 0.9 up, the solid title uses the ratio as its alpha (0.95 gives 0.95) and the white
        // title is hidden; below 0.9 the solid title is fully transparent and the white one is
        // shown.
        if (ratio >= 0.9f) {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).alpha = ratio
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitleWhite).visibility = View.GONE
        } else {
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitle).alpha = 0f
            activity.findViewById<CommonTitlebarLayout>(R.id.layTitleWhite).visibility = View.VISIBLE
        }

        val fragment = activity.currentFragment
        if (fragment is LightCourseIntroFragment) {
            // Nested scrolling is on only from a ratio of 1, which NestedScrollChangeListener
            // reports once the offset reaches the scrollable distance.
            if (ratio >= 1f) {
                fragment.setNestedScrollingEnabled(true)
            } else {
                fragment.setNestedScrollingEnabled(false)
            }
        }
    }
}
