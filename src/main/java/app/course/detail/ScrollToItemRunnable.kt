/*
 * Scrolls the lesson list so that a given row is visible.
 */
package app.course.detail

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.album.R
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity

class ScrollToItemRunnable(val viewHolder: VideoLightCourseDetailActivity.VideoListItemViewHolder) : Runnable {

    override fun run() {
        val rvVideoList = viewHolder.getActivity().findViewById<RecyclerView>(R.id.rvVideoList)
        // adapterPosition is read when the runnable runs, not when it is posted, so the scroll
        // goes to the row's position at that time.
        rvVideoList.scrollToPosition(viewHolder.adapterPosition)
    }
}
