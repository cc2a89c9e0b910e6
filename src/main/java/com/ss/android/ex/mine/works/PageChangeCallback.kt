package com.ss.android.ex.mine.works

import androidx.viewpager2.widget.ViewPager2
import app.mine.playback.VideoLayoutAttachListener

/**
 * When a page is selected, the holder that played before is reset, and the new page's holder is
 * selected, and so played, once the list has laid it out.
 */
class PageChangeCallback(val activity: MineDancePlayerActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        MineDancePlayerActivity.getCurrentHolder(activity)?.resetState()
        val recyclerView = MineDancePlayerActivity.getListAdapter(activity).getRecyclerView() ?: return
        recyclerView.addOnLayoutChangeListener(VideoLayoutAttachListener(this, position))
        recyclerView.requestLayout()
    }
}
