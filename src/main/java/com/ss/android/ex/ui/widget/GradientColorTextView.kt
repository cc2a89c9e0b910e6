/*
 * Text view that paints its glyphs with a horizontal linear gradient between two colors. The
 * constructors collect the colors, from XML attributes when present and from the accent color
 * otherwise. The gradient shader is rebuilt on layout whenever the bounds change, so it spans the
 * current width.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.ex.ui.R

class GradientColorTextView : AppCompatTextView {
    private var mColors: IntArray = intArrayOf(R.color.colorAccent, R.color.colorAccent)

    /**
     * Default constructor when this view is being created from code
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    /**
     * Default constructor when inflating this view from XML
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Default constructor with a style being applied to it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Initialisation method common to all constructor.
     */
    private fun init(attrs: AttributeSet?) {
        val accent = resources.getColor(R.color.colorAccent)
        if (attrs ==  null) {
            mColors = intArrayOf(accent, accent)
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExGradientColorTextView)
        // A missing attribute falls back to the accent color, so setting only a start color gives
        // a gradient from that color to accent.
        mColors[0] = typedArray.getColor(R.styleable.ExGradientColorTextView_graditentStartColor, accent)
        mColors[1] = typedArray.getColor(R.styleable.ExGradientColorTextView_graditentEndColor, accent)
        typedArray.recycle()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            val paint = paint
            // The gradient runs from x 0 to the measured width, so a 300-pixel-wide view goes from
            // the start color at 0 to the end color at 300 and repeats past that.
            paint.shader = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, mColors, null, Shader.TileMode.REPEAT)
        }
    }
}
