/*
 * Adds space only before the first item and after the last item of a linear RecyclerView, on the
 * side that faces the list's edge. The side is mirrored when the layout is reversed. The setters
 * change the paddings, and the new values are read the next time item offsets are computed.
 */
package com.ss.android.ex.videorecorder.widget

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 给Linear的头/尾每个Item进行一边Margin的装饰类
 *
 */
class LinearEdgeDecoration @JvmOverloads constructor(
        @Px private var startPadding: Int,
        @Px private var endPadding: Int = startPadding,
        private val orientation: Int = RecyclerView.VERTICAL,
        private val inverted: Boolean = false /* LinearLayoutManager#mReverseLayout */
) :
        RecyclerView.ItemDecoration() {
    fun setEndPadding(@Px endPadding: Int) {
        this.endPadding = endPadding
    }
    fun setStartPadding(@Px startPadding: Int) {
        this.startPadding = startPadding
    }

    /**
     * Items between the ends keep the offsets from super, so with 5 items only positions 0 and 4
     * get extra space.
     */
    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager!!
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val position = lp.viewAdapterPosition
        val totalCount = layoutManager.itemCount
        // A view with no current adapter position, or an empty adapter, gets no extra space.
        if (position == RecyclerView.NO_POSITION || totalCount == 0) {
            return
        }
        if (position > 0 && position < totalCount - 1) {
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            // In a one-item list, position 0 is also totalCount - 1. This branch is checked first,
            // so only startPadding is applied.
            if (position == 0) {
                // With a reversed layout the first item sits at the right, so its padding moves to
                // the right side.
                if (!inverted) {
                    outRect.left = startPadding
                } else {
                    outRect.right = startPadding
                }
            } else if (position == totalCount - 1) {
                if (!inverted) {
                    outRect.right = endPadding
                } else {
                    outRect.left = endPadding
                }
            }
        } else {
            if (position == 0) {
                if (!inverted) {
                    outRect.top = startPadding
                } else {
                    outRect.bottom = startPadding
                }
            } else if (position == totalCount - 1) {
                if (!inverted) {
                    outRect.bottom = endPadding
                } else {
                    outRect.top = endPadding
                }
            }
        }
    }
}
