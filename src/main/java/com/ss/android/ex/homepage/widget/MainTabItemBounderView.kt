/*
 * Draws a white upper half-disc with a thin divider-colored outline behind a main tab item, and
 * animates how far it is inset when the selection changes. A selection change starts a
 * ValueAnimator between animValue and 0, and the animator's listeners are given this view.
 * updateRect recomputes the fill and outline rectangles from an inset. onDraw clips to the
 * rectangle built at the first measure and draws both arcs with one shared Paint.
 */
package com.ss.android.ex.homepage.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import com.ss.android.ex.homepage.R
import app.util.ScreenUtil
import tab.animation.AnimationUpdateListener
import tab.animation.TabBounceListener

class MainTabItemBounderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var rectF = RectF()

    private var bounderRectF = RectF()
    private var clipRect: RectF? = null

    /**
     * The inset range is the tab layout height minus the background height.
     */
    private val animValue: Float = context.resources.getDimension(R.dimen.main_tab_layout_height) - context.resources.getDimension(R.dimen.main_tab_layout_bg_height)
    private val bounderStrokeWidth = ScreenUtil.dpToPx(0.7f).toFloat()
    private val bounderColor = resources.getColor(R.color.colorDividerF5)
    private val fillColor = resources.getColor(R.color.colorWhite)
    /**
     * This paint is shared by the fill and the outline, so onDraw must set its style and color
     * before each arc.
     */
    private var mPaint = Paint().apply { isAntiAlias = true }

    companion object {
        private const val SELECTED_ANIM_TIME: Long = 150
        private const val UNSELECTED_ANIM_TIME: Long = 100
    }

    /**
     * An ease-out cubic curve that starts quickly and settles gently.
     */
    private val interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f)

    private fun startAnimation(isSelected: Boolean) {
        // Selecting shrinks the inset from animValue to 0 over 150 ms, and deselecting grows it
        // back over 100 ms.
        val valueAnimator = if (isSelected) {
            ValueAnimator.ofFloat(animValue, 0f)
                    .apply { duration = SELECTED_ANIM_TIME }
        } else {
            ValueAnimator.ofFloat(0f, animValue)
                    .apply { duration = UNSELECTED_ANIM_TIME }
        }
        valueAnimator.apply {
            interpolator = this@MainTabItemBounderView.interpolator
            addUpdateListener(AnimationUpdateListener(this@MainTabItemBounderView))
            addListener(TabBounceListener(this@MainTabItemBounderView, isSelected))
            start()
        }
    }

    fun updateRect(float: Float) {
        // Both rectangles are inset by the same amount on every side. For example, a 100×80 view
        // with an inset of 10 gives (10,10,90,70). The outline is inset by a further half stroke,
        // so its outer edge lines up with the fill.
        rectF.set(float, float, measuredWidth - float, measuredHeight - float)
        bounderRectF.set(float + bounderStrokeWidth / 2, float + bounderStrokeWidth / 2, measuredWidth - float - bounderStrokeWidth / 2, measuredHeight - float - bounderStrokeWidth / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The clip stays null until the first onMeasure, so it can limit drawing only after that.
        clipRect?.let {
            canvas.clipRect(it)
        }

        //半圆填充背景
        mPaint.style = Paint.Style.FILL
        mPaint.color = fillColor
        // Starting at 180° and sweeping 180° with useCenter true draws the upper half as a closed
        // wedge, and the stroke pass also draws both radii to the center.
        canvas.drawArc(rectF, 180f, 180f, true, mPaint)

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = bounderStrokeWidth
        mPaint.color = bounderColor
        canvas.drawArc(bounderRectF, 180f, 180f, true, mPaint)

    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // isSelected already holds the new value from super, so the animation direction matches
        // the selected argument.
        startAnimation(isSelected)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The clip is built only once, so it keeps the first measured width and a height of
        // animValue.
        if (clipRect == null) {
            clipRect = RectF(0f, 0f, measuredWidth.toFloat(), animValue)
        }
    }
}
