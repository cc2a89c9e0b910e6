/*
 * Shows one light course as a row inside the vertical topic list. Callers set course and firstPos,
 * then call useProps. useProps binds the divider, cover image, name, description, learner count
 * and lesson count. It also makes a tap on the row open the light course page through Router with
 * the course's ids.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.CountFormatter
import app.image.loadImageFromNetwork
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import router.Router
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.HomePageCommon.HPLightCourse

class TabHomeLightCourseVerticalItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before useProps runs.
     */
    lateinit var course: HPLightCourse
    /**
     * True only for the row at index 0, and in that case useProps hides itemDivider.
     */
    var firstPos = false

    /**
     * Calls throttleClick on this whole view. The callback may be null, in which case the invoke
     * is skipped.
     */
    fun setClickListener(callback: (() -> Unit)?) {
        throttleClick { callback?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        // Both branches are set because Epoxy can reuse views. Without the visible branch, a row
        // that was once first would keep its divider hidden.
        if (firstPos) findViewById<View>(R.id.itemDivider).gone()
        else findViewById<View>(R.id.itemDivider).visible()

        // If the cover info or its url is null, no image load is started.
        course.coverImgInfo?.let {
            it.url?.let { url ->
                findViewById<RoundImageView>(R.id.ivCourseCover).loadImageFromNetwork(
                    url = url
                )
            }
        }

        findViewById<TextView>(R.id.tvCourseName).text = course.name
        findViewById<TextView>(R.id.tvCourseDesc).text = course.description

        // playNum goes through CountFormatter.formatCount before it is placed into the format
        // string.
        findViewById<TextView>(R.id.tvCurrentStudy).text =
            context.getString(R.string.many_people_is_learning, CountFormatter.formatCount(course.playNum))

        findViewById<TextView>(R.id.tvlessonCount).text =
            context.getString(R.string.many_lesson_count, course.lessonCount)

        // Tapping the row builds the //album/lightCourse route, adds light_course_id and
        // light_course_good_id as params, and opens it.
        throttleClick {
            Router.buildRoute(it.context, "//album/lightCourse").apply {
                withParam("light_course_id", course.lightCourseId)
                withParam("light_course_good_id", course.goodsId)
                open()
            }
        }
    }
}
