/*
 * A ConstraintLayout whose content is clipped to its outline. The corner radius comes from the
 * roundRadius attribute of the RoundRectView styleable, defaults to 0, and can be changed later
 * through radius. The outline itself comes from a RoundOutlineProvider built around this view, and
 * onSizeChanged keeps mRectF in step with the view's current bounds.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.widget.listener.RoundOutlineProvider
import com.ss.android.ex.ui.R

open class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        ConstraintLayout(context, attrs, defStyleAttr) {
        /**
         * Holds the bounds (0, 0, width, height) after each size change, and stays empty until the
         * first layout.
         */
        val mRectF : Rect = Rect()
        var mRadius = 0.0f
        var radius: Float
                get() = mRadius
                set(value) {
                        mRadius = value
                        // postInvalidate works from any thread and schedules a redraw with the new
                        // radius; invalidateOutline makes the clip take it up.
                        postInvalidate()
                        invalidateOutline()
                }

        init {
                context.obtainStyledAttributes(attrs, R.styleable.RoundRectView).apply {
                        try {
                                mRadius = getDimension(R.styleable.RoundRectView_roundRadius, 0.0f)
                        } finally {
                                recycle()
                        }
                }
                // Both steps are needed: clipping to the outline takes effect only when
                // clipToOutline is on and an outline provider is set.
                clipToOutline = true
                outlineProvider = RoundOutlineProvider(this)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                mRectF.set(0, 0, w, h)
        }
}
