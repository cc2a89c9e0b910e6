/*
 * Pager title that swaps its text between the normal and selected color at one point of a swipe
 * instead of blending. The entering and leaving handlers both compare swipe progress to one shared
 * threshold, and the selection callbacks are left empty.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * [net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView]的子类<br></br>
 * 即时变色
 * 中部即时变色的位置默认为0.5
 */

class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    private var changePercent = 0.5f

    override fun onSelected(index: Int, totalCount: Int) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At the threshold itself the leaving title already counts as normal, so leavePercent 0.5
        // gives the normal color.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor)
        } else {
            setTextColor(mSelectedColor)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor)
        } else {
            setTextColor(mNormalColor)
        }
    }

}
