/*
 * Shows a card for a course being studied. A caller assigns the cover URL, name, description and
 * current-study text, then calls useProps to copy them into the child views. All four are
 * lateinit, so useProps throws if any of them is unassigned. setClickListener wraps the callback
 * in a throttled click on the whole card.
 */
package com.ss.android.ex.homepage.lightCourse

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadImageFromNetwork
import app.view.extensions.throttleClick
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView

class LightCourseStudyItem constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var coverUrl: String

    lateinit var name: String

    lateinit var des: String

    lateinit var currentStudy: String

    /**
     * A null callback still installs the throttled listener, which then does nothing when clicked.
     */
    fun setClickListener(callback: (() -> Unit)?) {
        this.throttleClick { callback?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        loadImageFromNetwork(findViewById<View>(R.id.ivCourseCover) as RoundImageView, coverUrl)

        (findViewById<View>(R.id.tvCourseName) as TextView).apply {
            text = name
        }

        (findViewById<View>(R.id.tvCourseDesc) as TextView).apply {
            text = des
        }

        (findViewById<View>(R.id.tvCurrentStudy) as TextView).apply {
            text = currentStudy
        }
    }
}
