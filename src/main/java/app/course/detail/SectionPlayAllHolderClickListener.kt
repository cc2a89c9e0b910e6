/*
 * Starts play-all on the section fragment that owns the clicked play-all row's view holder.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.LightCourseSectionFragment

class SectionPlayAllHolderClickListener(private val holder: LightCourseSectionFragment.SectionItemPlayAllViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.fragment.playAll()
    }
}
