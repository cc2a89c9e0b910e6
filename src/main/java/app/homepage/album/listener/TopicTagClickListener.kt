/*
 * Moves the topic tag selection to the clicked item. It clears the old item's flag, sets the new
 * one, redraws both rows and reports the tag id through the layout callback. It also scrolls when
 * the clicked tag is not fully on screen.
 */
package app.homepage.album.listener

import android.view.View
import com.ss.android.ex.homepage.album.TopicTagLayout
import com.tt.ellaza.Common

class TopicTagClickListener(
        private val holder: TopicTagLayout<*>.ItemViewHolder<*>,
        private val data: Any,
        private val tagInfo: Common.TagInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicking the tag that is already selected does nothing.
        if (holder.adapterPosition != holder.adapter.curSelected) {
            // The value is -1 when the clicked tag lies before the old selection and 1 when it
            // lies after; it picks which neighbour to scroll to.
            val direction = if (holder.adapterPosition < holder.adapter.curSelected) -1 else 1
            (holder.adapter.dataList[holder.adapter.curSelected] as TopicTagLayout.TopicTagData<*>).selected = false
            holder.adapter.notifyItemChanged(holder.adapter.curSelected)
            (data as TopicTagLayout.TopicTagData<*>).selected = true
            holder.adapter.notifyItemChanged(holder.adapterPosition)
            holder.layout.onItemClickCallback?.onItemClick(tagInfo.id)
            // With completelyVisible set to true, this returns false when any part of the tag is
            // cut off; a null layout manager skips scrolling.
            val fullyVisible = holder.layout.layoutManager?.isViewPartiallyVisible(holder.itemTag, true, true)
            if (fullyVisible == false) {
                if (direction > 0) {
                    holder.layout.smoothScrollToPosition(holder.adapterPosition + 1)
                } else {
                    // Moving left from a click on 5 scrolls to 4, so the tag comes into view with
                    // one neighbour; the position never goes below 0.
                    var position = holder.adapterPosition - 1
                    if (position <= 0) {
                        position = 0
                    }
                    holder.layout.smoothScrollToPosition(position)
                }
            }
        }
    }
}
