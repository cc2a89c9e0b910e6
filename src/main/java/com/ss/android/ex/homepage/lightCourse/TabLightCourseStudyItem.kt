/*
 * Custom card view that inflates its layout and renders a course cover, name and study progress.
 * Callers set the three lateinit strings, then call useProps to push them into the child views.
 */
package com.ss.android.ex.homepage.lightCourse

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ss.android.ex.homepage.R
import app.image.loadImageFromNetwork
import com.ss.android.ex.ui.widget.RoundImageView
import app.view.extensions.throttleClick

/**
 * 轻课自定义控件
 */
class TabLightCourseStudyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var coverUrl: String
    lateinit var name: String
    lateinit var studyProgress: String
    var listener: OnClickListener? = null

    init {
        inflate(context, R.layout.layout_tab_light_course_study_item, this)
    }

    /**
     * The throttled click is attached to the whole card; a null callback leaves the card
     * clickable, but a click does nothing.
     */
    fun setClickListener(callback: Function0<Unit>?) {
        throttleClick {
            callback?.invoke()
        }
    }

    /**
     * All three strings must be assigned before this call, or reading an uninitialized lateinit
     * property throws.
     */
    fun useProps() {
        findViewById<RoundImageView>(R.id.ivCourseCover).loadImageFromNetwork(
            url = coverUrl,
        )
        findViewById<TextView>(R.id.tvCourseName).text = name
        findViewById<TextView>(R.id.tvStudyProgress).text = studyProgress
    }

}
