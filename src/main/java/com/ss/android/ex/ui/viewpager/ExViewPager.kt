/*
 * A `ViewPager` that can have paging blocked through two flags, and that catches exceptions from
 * touch handling and child drawing order. `dispatchTouchEvent` still reaches children while paging
 * is blocked.
 */
package com.ss.android.ex.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ExViewPager : ViewPager {
    private val TAG = "ExViewPager"

    // 是否可以滑动
    private var isCanScroll = true

    private var isCanTouch = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ev: Exception) {
            false
        }
    }

    /**
     * 设置是否可以滑动
     */
    fun enableScroll(canScroll: Boolean) {
        isCanScroll = canScroll
    }

    fun enableTouch(isTouch: Boolean) {
        isCanTouch = isTouch
    }

    /**
     * When the normal lookup throws, the code reads the private `mDrawingOrderedChildren` by
     * reflection. If that list's size differs from the child count, it invokes the private
     * `sortChildDrawingOrder` to rebuild it, then tries again. The retry is outside any `try`, so
     * a second exception propagates.
     */
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        try {
            return super.getChildDrawingOrder(childCount, i)
        } catch (ignored: Exception) {
            try {
                val field = ViewPager::class.java.getDeclaredField("mDrawingOrderedChildren")
                field.isAccessible = true
                val mDrawingOrderedChildren = field[this] as ArrayList<*>
                if (mDrawingOrderedChildren.size != this.childCount) {
                    val methodSort = ViewPager::class.java.getDeclaredMethod("sortChildDrawingOrder")
                    methodSort.isAccessible = true
                    methodSort.invoke(this)
                }
            } catch (ignored1: Exception) {
            }
            return super.getChildDrawingOrder(childCount, i)
        }
    }

    /**
     * If either flag is false, the pager neither intercepts gestures from its children nor pages;
     * exceptions are reported as "not handled".
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if(!isCanTouch || !isCanScroll) false else super.onInterceptTouchEvent(event)
        } catch (ignored: Exception) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (!isCanTouch || !isCanScroll) false else super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
