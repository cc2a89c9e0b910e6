/*
 * A text view drawn twice: a second AppCompatTextView, built from the same attributes, draws the
 * text with a stroked paint in the stroke colour, and this view then draws its normal text over
 * it. Measuring copies this view's text into the outline view, and layout and layout params are
 * mirrored to it. onDraw paints the outline first so the fill stays on top, and the reported width
 * grows by twice the stroke width.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.ex.ui.R

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_STROKE_WIDTH = 3f
    }

    @ColorInt
    private var mStrokeColor = Color.WHITE
    private var mStrokeWidth = DEFAULT_STROKE_WIDTH
    /**
     * This view is never added to a parent; it is measured, laid out and drawn only through this
     * view's overrides.
     */
    private val mOutlineTextView = AppCompatTextView(context, attrs, defStyleAttr)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.StrokeTextView)
                .apply {
                    try {
                        mStrokeColor = getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE)
                        mStrokeWidth = getDimension(R.styleable.StrokeTextView_strokeWidth, DEFAULT_STROKE_WIDTH)
                    } finally {
                        recycle()
                    }
                }
        }
        // Runs after the attributes are read, so the outline paint gets the styled width and
        // colour. Gravity is copied only here.
        init()
    }

    // 初始化描边相关的View
    fun init() {
        mOutlineTextView.paint.strokeWidth = mStrokeWidth
        mOutlineTextView.paint.style = Paint.Style.STROKE
        mOutlineTextView.setTextColor(mStrokeColor)
        mOutlineTextView.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        mOutlineTextView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mOutlineTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var outlineText = mOutlineTextView.text
        // Copying only on a change keeps each measure pass from posting another invalidate.
        if (outlineText == null || outlineText != this.text) {
            mOutlineTextView.text = this.text
            postInvalidate()
        }
        mOutlineTextView.measure(widthMeasureSpec, heightMeasureSpec)
        // With the default stroke width 3, a measured width of 100 becomes 106.
        setMeasuredDimension(measuredWidth + (2 * mStrokeWidth).toInt(), measuredHeight)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        mOutlineTextView.layoutParams = params
    }
}
