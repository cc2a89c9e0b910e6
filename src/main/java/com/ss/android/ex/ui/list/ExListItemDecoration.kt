/*
 * Adds vertical spacing around each RecyclerView item, splitting middleSpace between neighbours
 * and putting edgeSpace outside the list ends. With the defaults, two middle items are 10 + 10 =
 * 20 px apart, and the first item gets 27 px on top.
 */
package com.ss.android.ex.ui.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ExListItemDecoration(private val middleSpace: Int = 20, private val edgeSpace: Int = 27) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildLayoutPosition(view)
        // First and last items get the edge space on their outer side
        if (position == 0 || position == totalCount - 1) {
            // If the list has one item, the position == 0 case wins, so that item gets edgeSpace
            // on top and only middleSpace / 2 below.
            outRect.top = if (position == 0) edgeSpace else middleSpace / 2
            outRect.bottom = if (position == 0) middleSpace / 2 else edgeSpace
        } else {
            outRect.top = middleSpace / 2
            outRect.bottom = middleSpace / 2
        }
    }
}
