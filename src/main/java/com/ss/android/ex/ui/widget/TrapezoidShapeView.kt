/*
 * Draws a filled trapezoid whose top and bottom edges are placed by their distance from the right
 * side of the screen. The constructor reads four sizes and a colour resource from XML, builds the
 * path once in screen-sized coordinates and wraps it in a ShapeDrawable. onSizeChanged then gives
 * the drawable the view's bounds, which PathShape uses to scale those coordinates to the view, and
 * onDraw paints it.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.util.ScreenUtil

import com.ss.android.ex.ui.R

/**
 * 自定义梯形
 */
class TrapezoidShapeView : View {
    /**
     * These sizes are read only in init, so changing them after construction leaves the built path
     * unchanged.
     */
    var topRightMargin: Int = 0
    var topWidth: Int = 0
    /**
     * 底边右侧margin
     */
    var bottomRightMargin: Int = 0
    /**
     * 底边宽度
     */
    var bottomWidth: Int = 0

    /**
     * Assigned in init from the constructor, so it exists before onSizeChanged or onDraw touch it.
     */
    lateinit var mTrapezoid: ShapeDrawable

    /**
     * Holds a colour resource id, not a colour; it stays transparent when attrs is null or the
     * attribute is absent.
     */
    var bgColorRes: Int = android.R.color.transparent

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            var ta: TypedArray? = null
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidShapeView)
                topRightMargin = ta.getDimensionPixelSize(R.styleable.TrapezoidShapeView_topRightMargin, 0)
                topWidth = ta.getDimensionPixelSize(R.styleable.TrapezoidShapeView_topWidth, 0)
                bottomRightMargin = ta.getDimensionPixelSize(R.styleable.TrapezoidShapeView_bottomRightMargin, 0)
                bottomWidth = ta.getDimensionPixelSize(R.styleable.TrapezoidShapeView_bottomWidth, 0)
                bgColorRes = ta.getResourceId(R.styleable.TrapezoidShapeView_bgColorRes, bgColorRes)
            } finally {
                // ta stays null if obtainStyledAttributes throws, hence the safe call.
                ta?.recycle()
            }
        }

        val trapezoidalPath = Path()

        // The path is laid out on a full-screen portrait canvas, with the short side as width and
        // the long side as height, whatever the view's own size.
        val width = ScreenUtil.getScreenShortSide()
        val height = ScreenUtil.getScreenLongSide()

        // With a screen short side of 1080, a margin of 40 px and topWidth 200, the top
        // edge runs from 840 to 1040.
        val endTopWidth = width - topRightMargin.toFloat()
        val startTopWidth = endTopWidth - topWidth

        val endBottomWidth = width - bottomRightMargin.toFloat()
        val startBottomWidth = endBottomWidth - bottomWidth

        trapezoidalPath.apply {
            moveTo(startTopWidth, 0f)
            lineTo(endTopWidth, 0f)
            lineTo(endBottomWidth, height.toFloat())
            lineTo(startBottomWidth, height.toFloat())
            lineTo(startTopWidth, 0f)
        }

        mTrapezoid = ShapeDrawable(PathShape(trapezoidalPath, width.toFloat(), height.toFloat())).apply {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 1f
            paint.color = ContextCompat.getColor(context, bgColorRes)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            mTrapezoid.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mTrapezoid.setBounds(0, 0, w, h)
    }
}
