/*
 * List view that grows to the full height of its items, for use inside a scrolling parent.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class ListViewForScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ListView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The shift by two keeps the size clear of the two mode bits that a measure spec packs on
        // top.
        val heightPx = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightPx)
    }
}
