/*
 * Inflates the lesson-list introduction layout into this FrameLayout. It also accepts a click
 * action that runs through throttleClick, and useProps removes layRoot's side margins and makes
 * its close button hide the whole banner. The layout is inflated in init, so layRoot exists before
 * useProps looks it up.
 */
package com.ss.android.ex.homepage.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.homepage.R
import app.view.extensions.throttleClick
import kotlinx.android.synthetic.main.layout_plan_lesson_list_introduction.view.*

class LessonListBannerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_plan_lesson_list_introduction, this)
    }

    // A null action still installs the throttled handler, which then does nothing when tapped.
    fun setClickListener(onClick: (() -> Unit)?) {
        throttleClick {
            if (null != onClick) {
                onClick()
            }
        }
    }

    // The margins are changed on layRoot's existing layout params. Closing hides this whole
    // banner, not just layRoot.
    @SuppressLint("SetTextI18n")
    fun useProps() {
        (layRoot.layoutParams as MarginLayoutParams).marginStart = 0
        (layRoot.layoutParams as MarginLayoutParams).marginEnd = 0
        layRoot.tvClose.setOnClickListener {
            // hide the banner when it is closed
            visibility = View.GONE
        }
    }
}
