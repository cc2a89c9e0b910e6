package com.ss.android.ex.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The majority of the magic happens here
        setPageTransformer(true, VerticalPageTransformer())
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Swaps axes scaled to the view size. On a 1080x1920 view, (540, 480) becomes (270, 960), and
     * swapping again restores it. The event is changed in place.
     */
    private fun swapXY(ev: MotionEvent): MotionEvent? {
        val width = width.toFloat()
        val height = height.toFloat()
        val x = ev.y / height * width
        val y = ev.x / width * height
        ev.setLocation(x, y)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        swapXY(ev)
        val intercepted = super.onInterceptTouchEvent(ev)
        swapXY(ev) // return touch coordinates to original reference frame for any child views
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        swapXY(ev)
        // The event is not swapped back, so callers see the swapped coordinates.
        return super.onTouchEvent(ev)
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f)
            } else if (position <= 1) { // [-1,1]
                // The X translation cancels the pager's horizontal slide, and the Y translation
                // moves the page vertically by the same fraction.
                view.setAlpha(1f)
                // Counteract the default swipe
                view.setTranslationX(view.getWidth() * -position)
                // Set Y position to swipe in from top
                view.setTranslationY(position * view.getHeight())
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f)
            }
        }
    }
}
