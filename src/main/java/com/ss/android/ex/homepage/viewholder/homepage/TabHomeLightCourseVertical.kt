/*
 * Renders one light-course topic as a vertical block. The caller assigns course and then calls
 * useProps. useProps fills in the title and description and decides whether the "more" row is
 * shown. It then turns each item of the topic into a TabHomeLightCourseVerticalItemModel and hands
 * the list to the Epoxy recycler.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.homepage.ui.BannerRouter
import app.homepage.epoxy.models.TabHomeLightCourseVerticalItemModel
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon.HPLightCourseTopicStruct

class TabHomeLightCourseVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before useProps runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var course: HPLightCourseTopicStruct

    fun useProps() {
        findViewById<TextView>(R.id.tvTitle).text = course.name
        findViewById<TextView>(R.id.tvDesc).text = course.description

        // A linkType of 99 or 0 hides the more row. Any other value shows it and makes tvMore
        // route through BannerRouter using that linkType and the linkUrl.
        when {
            course.linkType == 99 -> {
                findViewById<LinearLayout>(R.id.llMore).gone()
            }

            course.linkType == 0 -> {
                findViewById<LinearLayout>(R.id.llMore).gone()
            }
            else -> {
                findViewById<LinearLayout>(R.id.llMore).visible()
                // A null linkButtonName falls back to the default string resource.
                findViewById<TextView>(R.id.tvMore).text =
                    course.linkButtonName ?: context.getString(R.string.tab_home_more_default)
                findViewById<TextView>(R.id.tvMore).throttleClick {
                    BannerRouter.navigate(it.context, course.linkType, course.linkUrl)
                }
            }
        }

        // 课程列表
        findViewById<EpoxyRecyclerView>(R.id.recyclerView).setModels(mutableListOf<TabHomeLightCourseVerticalItemModel>().apply {
            // A null items list yields an empty model list. Only index 0 is marked as first, and
            // each goodsId becomes the Epoxy item id.
            course.items?.forEachIndexed { idx, it ->
                add(TabHomeLightCourseVerticalItemModel().apply {
                    setItemId(it.goodsId)
                    setFirstPos(idx == 0)
                    this.setCourse(it)
                })
            }
        })
    }
}
