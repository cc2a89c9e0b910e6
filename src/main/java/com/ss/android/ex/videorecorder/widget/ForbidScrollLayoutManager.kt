/*
 * A LinearLayoutManager that always reports it cannot scroll horizontally, so a horizontal
 * RecyclerView using it ignores the user's drags and flings.
 */
package com.ss.android.ex.videorecorder.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ForbidScrollLayoutManager constructor(
    private val context: Context,
    layoutContext: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(layoutContext, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

}
