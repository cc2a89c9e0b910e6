/*
 * A View that fills a curved bulge reaching in from its right edge, growing leftward with the
 * offset given to setOffset. onDraw rebuilds the shared path on every draw from the current width,
 * height and mOffset. setOffset invalidates the view, so the next draw uses the new value.
 */
package com.ss.android.ex.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SlideReleaseView : View {
    val path = Path()
    private var mPaint: Paint? = null
    /**
     * Depth of the bulge in pixels. At 0, every point lies on the right edge, so the filled shape
     * has no area.
     */
    private var mOffset = 0

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#f1f1f1")
        mPaint = paint
    }

    @SuppressLint("CI_DrawAllocation", "DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // The path is reused across draws, so it must be reset first; otherwise curves from
        // earlier frames would stay in it.
        path.reset()
        path.moveTo(viewWidth, 0f)
        // Two cubic curves run from top-right to bottom-right and meet at mid-height at x = width
        // - mOffset; with width 100 and offset 30 the tip is at x 70. The control points keep the
        // curve vertical at the top, the tip and the bottom, and the fill closes the shape along
        // the right edge.
        path.cubicTo(viewWidth, viewHeight * 0.265f, viewWidth - mOffset, viewHeight * 0.324f, viewWidth - mOffset, viewHeight * 0.5f)
        path.cubicTo(viewWidth - mOffset, viewHeight * 0.676f, viewWidth, viewHeight * 0.735f, viewWidth, viewHeight)

        mPaint?.let { canvas.drawPath(path, it) }
    }

    fun setOffset(offset: Int) {
        mOffset = offset
        invalidate()
    }
}
