/*
 * Draws a row of small bar-shaped page indicators inside the inflated layContainer. The owner
 * first calls init with the page count to rebuild the bars, then calls setSelected whenever the
 * current page changes. The bars differ only in their selected state, so the background drawable
 * shows which one is current.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util.ScreenUtil
import com.ss.android.ex.homepage.R

class TabHomeBannerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var layContainer: LinearLayout
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_indicator, this)
        layContainer = findViewById(R.id.layContainer)
    }

    /**
     * Each bar is 8dp wide and 2dp tall, and every bar after the first gets a 4dp left margin, so
     * the spacing goes only between bars.
     */
    private fun createIndicatorView(index: Int): View {
        val view = View(getContext())
        val layoutParams = FrameLayout.LayoutParams(ScreenUtil.dpToPx(8f), ScreenUtil.dpToPx(2f))
        if (index > 0) {
            layoutParams.leftMargin = ScreenUtil.dpToPx(4f)
        }
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Removes the old bars first, so calling this again with a new count replaces them instead of
     * adding to them. A count of zero leaves the container empty.
     */
    fun init(count: Int) {
        layContainer.removeAllViews()
        for (i: Int in 0 until count) {
            val indicatorView: View = createIndicatorView(i)
            indicatorView.setBackgroundResource(R.drawable.home_indicator)
            indicatorView.isSelected = false
            layContainer.addView(indicatorView)
        }
    }

    fun setSelected(index: Int) {
        // An index outside the current bar range is ignored, so the previous selection stays as it
        // is.
        if (index < 0 || index >= layContainer.childCount) {
            return
        }
        for (i: Int in 0 until layContainer.childCount) {
            val view: View = layContainer.getChildAt(i)
            view.isSelected = index == i
        }
    }
}
