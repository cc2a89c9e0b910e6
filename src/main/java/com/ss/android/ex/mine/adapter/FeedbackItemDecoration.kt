package com.ss.android.ex.mine.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil

class FeedbackItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        for (i in 0 until parent.childCount) {
            // Gives a 12dp left gap to every item except the first. The first item
            // gets no offset.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.set(ScreenUtil.dpToPx(12f), 0, 0, 0)
            }
        }
    }
}
