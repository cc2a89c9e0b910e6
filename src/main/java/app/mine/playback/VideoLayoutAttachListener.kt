/*
 * One-shot layout listener. After the next layout of the view it watches, it finds the
 * RecyclerView holder at its stored adapter position, makes it the activity's current holder and
 * calls onSelected on it.
 */
package app.mine.playback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.mine.works.MineDancePlayerActivity
import com.ss.android.ex.mine.works.PageChangeCallback
import com.ss.android.ex.mine.works.workvideo.VideoPlayViewHolder

class VideoLayoutAttachListener (private val callback: PageChangeCallback, private val position: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so later layouts do not run the selection again.
        view.removeOnLayoutChangeListener(this)
        val activity = callback.activity
        val recyclerView: RecyclerView? = MineDancePlayerActivity.getListAdapter(activity).getRecyclerView()
        // This is null if the adapter has no RecyclerView or no holder sits at this position. A
        // holder of another type also becomes null through the safe cast. In each case the current
        // holder is set to null and onSelected is skipped.
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        MineDancePlayerActivity.setCurrentHolder(activity, holder as? VideoPlayViewHolder)

        val currentHolder = MineDancePlayerActivity.getCurrentHolder(activity)
        currentHolder?.onSelected()
    }
}
