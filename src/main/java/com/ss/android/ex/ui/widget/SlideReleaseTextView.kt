/*
 * A RelativeLayout that inflates slide_relase_text_view and drives a SlideReleaseView and tv_text
 * from one horizontal offset. setOffset ignores offsets above mMaxOffset, forwards the rest to the
 * curve view, and slides and fades the text in step with it. Every constructor ends in initView,
 * so the child views exist before setOffset can run.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.ss.android.ex.ui.R

class SlideReleaseTextView : RelativeLayout {
    private var slideReleaseView: SlideReleaseView? = null
    private var tvText: TextView? = null
    /**
     * Starts at Int.MAX_VALUE, so no offset is rejected until setMaxOffset is called.
     */
    var mMaxOffset = Int.MAX_VALUE.toFloat()

    fun setMaxOffset(offset: Int) {
        mMaxOffset = offset.toFloat()
    }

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
        LayoutInflater.from(context).inflate(R.layout.slide_relase_text_view, this, true)
        tvText = findViewById(R.id.tv_text)
        slideReleaseView = findViewById(R.id.slider_release_view)
    }

    fun setOffset(offset: Int) {
        val curOffset = offset.toFloat()
        if (curOffset > mMaxOffset) return
        slideReleaseView!!.setOffset(offset)

        // 调整文字位置和显示
        tvText?.let {
            val viewWidth = it.width
            val leftPadding = it.paddingLeft.toFloat()

            // Example: with width 200, padding 20, max 200 and offset 110, rate is 90 / 180 = 0.5
            // and translationX is (1 - 0.55) * 200 = 90. The text therefore sits 90 px to the
            // right and is half visible. Offsets below the left padding give a negative rate,
            // which is clamped to alpha 0.
            val rate = (curOffset - leftPadding) / (viewWidth - leftPadding)
            it.translationX = (1 - curOffset / mMaxOffset) * viewWidth
            it.alpha = if (rate < 0) 0f else rate }
    }
}
