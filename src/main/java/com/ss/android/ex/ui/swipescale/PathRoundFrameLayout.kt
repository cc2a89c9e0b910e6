/*
 * Clips the drawing of each child to a rounded rectangle with radius `radius`; a radius of 0 turns
 * clipping off. `mRect` tracks the view bounds on every size change, and `setClipRect` replaces it
 * only until the next size change. Neither setter asks for a redraw.
 */
package com.ss.android.ex.ui.swipescale

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class PathRoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mPath: Path = Path()
    private val mRect = RectF()
    private var radius = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The indexed assignment calls `RectF.set(0, 0, w, h)`, so the clip covers the whole view.
        mRect[0f, 0f, w.toFloat()] = h.toFloat()
    }

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        if (radius != 0f) {
            mPath.reset()
            mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW)
            canvas?.clipPath(mPath)
        }
        return super.drawChild(canvas, child, drawingTime)
    }

    fun setClipRect(clipRect: RectF) {
        mRect.set(clipRect)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

}
