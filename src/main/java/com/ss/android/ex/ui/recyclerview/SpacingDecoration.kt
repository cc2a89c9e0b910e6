package com.ss.android.ex.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same left, top, right and bottom offsets in pixels. With includeFirst false
 * the first item gets no left or top offset, so the spacing only falls between items.
 */
class SpacingDecoration @JvmOverloads constructor(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val includeFirst: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(
            if (first && !includeFirst) 0 else left,
            if (first && !includeFirst) 0 else top,
            right,
            bottom
        )
    }
}
