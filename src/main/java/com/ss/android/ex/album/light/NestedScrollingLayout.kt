/*
 * Collapses a header before letting an inner scrolling child scroll, inside a NestedScrollView.
 * After inflation it looks up the header, the indicator and the ViewPager by id, and those ids
 * must exist because onMeasure dereferences them. mCanScrollDistance is taken from the indicator's
 * window position minus the title height. Nested pre-scroll uses that limit to decide when this
 * view takes the drag instead of the child, and flings are not claimed.
 */
package com.ss.android.ex.album.light

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import app.course.detail.NestedScrollChangeListener
import com.ss.android.ex.album.R

class NestedScrollingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : NestedScrollView(context, attrs, defStyleAttr) {
  private val TAG = "NestedScrollingLayout"

  interface ScrollChangeListener {
    fun onScroll(distance: Float)
  }

  private var vIndicator: View? = null
  private var vViewPager: ViewPager? = null
  private var vHeader: View? = null
  /**
   * Title bar height in pixels, subtracted both when sizing the pager and when computing the
   * collapse limit.
   */
  private val mCommonTitleHeight: Int = resources.getDimensionPixelSize(R.dimen.common_page_header_height)
  /**
   * How far the header can scroll away; it stays 0 until updateScrollDistance runs.
   */
  var mCanScrollDistance = 0f

  var mScrollChangeListener: ScrollChangeListener? = null

  fun setScrollChangeListener(scrollChangeListener: ScrollChangeListener) {
    mScrollChangeListener = scrollChangeListener
  }

  init {
    setOnScrollChangeListener(NestedScrollChangeListener(this))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    vHeader = findViewById(R.id.layHeader)
    vIndicator = findViewById(R.id.magicIndicator)
    vViewPager = findViewById(R.id.viewPager)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val vParams = vViewPager!!.layoutParams
    // Example: a measured height of 2000 px with a 120 px indicator and a 150 px title gives the
    // pager 1730 px; the second measure pass then applies that height.
    vParams.height = measuredHeight - vIndicator!!.measuredHeight - mCommonTitleHeight
    vViewPager!!.layoutParams = vParams

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    // Example: with scrollY 300, a limit of 500 and dy 40, this view scrolls to 340 and records
    // all 40 as consumed, so the child receives none.
    val hideTop: Boolean = dy > 0 && scrollY < mCanScrollDistance
    val showTop: Boolean = dy < 0 && scrollY >= 0 && !target.canScrollVertically(-1)
    Log.d(TAG, "hideTop=$hideTop, showTop=$showTop")
    if (hideTop || showTop) {
      scrollBy(0, dy)
      consumed[1] = dy
    }
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    // A downward drag that the child could not use moves this view instead.
    if (dyUnconsumed < 0) {
      scrollBy(0, dyUnconsumed)
    }
  }

  override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    // Returning false leaves the fling unclaimed by this layout.
    return false
  }

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    return false
  }

  //计算可滚动距离
  private fun updateScrollDistance() {
    val indicatorTopLocation = IntArray(2)
    // If the indicator is missing, the array stays at zero and the limit becomes negative.
    vIndicator?.getLocationInWindow(indicatorTopLocation)
    // This is the window-space distance from the indicator's top to the bottom of the title bar.
    val top = indicatorTopLocation[1] - mCommonTitleHeight
    mCanScrollDistance = top.toFloat()
    Log.d(TAG, "mCanScrollDistance=$mCanScrollDistance")
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    updateScrollDistance()
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    // The limit is computed again when it is still not positive, for example before the indicator
    // has been placed in the window.
    if (mCanScrollDistance.toInt() <= 0) {
      updateScrollDistance()
    }
  }
}
