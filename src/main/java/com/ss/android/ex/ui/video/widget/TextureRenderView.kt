package com.ss.android.ex.ui.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import app.video.measure.Measurable
import app.video.measure.MeasureHelper

/**
 * A TextureView that sizes itself to the video by the chosen aspect ratio mode (see
 * MeasureHelper: 0 fits the parent, 1 is the default).
 */
class TextureRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), Measurable {

    private val measureHelper = MeasureHelper()

    fun setAspectRatio(aspectRatio: Int) {
        measureHelper.setAspectRatio(aspectRatio)
        requestLayout()
    }

    fun setVideoSize(width: Int, height: Int) {
        measureHelper.setVideoSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }
}
