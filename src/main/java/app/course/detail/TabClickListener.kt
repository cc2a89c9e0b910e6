/*
 * Moves the activity's view pager to this tab's index; if no pager is found, nothing happens.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.viewpager.ExViewPager

class TabClickListener(private val adapter: CourseTabAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity.findViewById<ExViewPager>(R.id.viewPager)?.currentItem = index
    }
}
