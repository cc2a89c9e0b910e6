/*
 * Shows a light-course topic as a title, a description, an optional "more" link and a horizontal
 * ViewPager2 carousel of course cards. onFinishInflate configures the pager once: it centers each
 * card with side padding and hands card sizes to a page transformer. useProps must be called after
 * course is assigned; it pushes the items into the adapter and jumps the pager to a middle
 * position. With two or more items the adapter reports Int.MAX_VALUE pages and maps each position
 * back by modulo, so the carousel can be swiped in both directions for a very long way.
 */
package com.ss.android.ex.homepage.viewholder.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.homepage.ui.BannerRouter
import app.homepage.epoxy.models.LightCoursePageTransformer
import app.image.loadImageFromNetwork
import app.util.ScreenUtil
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick

import router.Router

import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon.HPLightCourse
import com.tt.ellaza.HomePageCommon.HPLightCourseTopicStruct

class TabHomeLightCourseHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before useProps, which reads its name, description, items and link fields.
     */
    lateinit var course: HPLightCourseTopicStruct

    /**
     * Pixel insets used only to derive the width and height shrink factors passed to the page
     * transformer.
     */
    private val scaleHPadding: Int = ScreenUtil.dpToPx(8F)
    private val scaleVPadding: Int = ScreenUtil.dpToPx(12F)
    private val courseAdapter: Adapter = Adapter()
    private var selectedPage = -1

    fun useProps() {
        findViewById<TextView>(R.id.tvTitle).text = course.name
        findViewById<TextView>(R.id.tvDesc).text = course.description
        course.items?.let {
            courseAdapter.data = it
            courseAdapter.notifyDataSetChanged()
            // 1073741823 is about half of Int.MAX_VALUE, which leaves room to swipe both ways.
            // With 3 items it divides evenly, so the first card shown is item 0; with 2 items it
            // is odd, so item 1 is shown first.
            findViewById<ViewPager2>(R.id.rvCourses).setCurrentItem(1073741823, false)
        }

        when (course.linkType) {

            // link types 0 and 99 hide the "more" entry
            0, 99 -> {
                findViewById<LinearLayout>(R.id.llMore).gone()
            }

            else -> {
                findViewById<LinearLayout>(R.id.llMore).visible()
                findViewById<TextView>(R.id.tvMore).text = course.linkButtonName
                    ?: context.getString(R.string.tab_home_more_default)
                // The lambda reads linkType and linkUrl from course when tapped, not when bound,
                // so it follows a later reassignment of course.
                findViewById<TextView>(R.id.tvMore).throttleClick {
                    BannerRouter.navigate(it.context, course.linkType, course.linkUrl)
                }
            }

        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Worked example: with a short side of 1000 px the card is 390 px wide. On a 1000 px wide
        // screen the RecyclerView then gets (1000 - 390) / 2 = 305 px of padding on each side, so
        // the selected card sits centered.
        val itemWidth = ScreenUtil.getScreenShortSide() * ITEM_WIDTH_RATIO
        // Both factors are the share of the card left after taking the inset off each side; the
        // transformer receives them together with itemWidth.
        val itemWidthScale = (itemWidth - (2 * scaleHPadding)) / itemWidth
        val itemHeight = itemWidth / IMAGE_RATION
        val itemHeightScale = (itemHeight - 2 * scaleVPadding) / itemHeight

        findViewById<ViewPager2>(R.id.rvCourses).apply {
            // Keeps two pages on each side laid out, so partly visible neighbours are already
            // bound when they slide in.
            offscreenPageLimit = 2
            // The cast assumes the pager's first child is its internal RecyclerView. Padding it
            // and disabling clipToPadding lets neighbouring cards show beside the centered one.
            val rv = getChildAt(0) as RecyclerView
            val padding = ((ScreenUtil.getSystemScreenWidth() - itemWidth) / 2).toInt()
            rv.setPadding(padding, 0, padding, 0)
            rv.clipToPadding = false
            adapter = courseAdapter
            this.setPageTransformer(LightCoursePageTransformer(this@TabHomeLightCourseHorizontal, itemWidth, itemWidthScale, itemHeightScale))
        }

        findViewById<ViewPager2>(R.id.rvCourses).apply {
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedPage = position
                }
            })
        }
    }

    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var data: List<HPLightCourse> = emptyList()

        /**
         * Empty and single-item lists map to 0. Otherwise, with 4 items, position 10 maps to 10 %
         * 4 = 2.
         */
        private fun getRealPosition(position: Int) = if (data.isEmpty() || data.size == 1) {
            0
        } else {
            position % data.size
        }

        /**
         * Int.MAX_VALUE is returned only for two or more items, so a lone card cannot be swiped
         * past.
         */
        override fun getItemCount(): Int {
            return when {
                data.isEmpty() -> 0
                data.size == 1 -> 1
                else -> Int.MAX_VALUE
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).bind(data[getRealPosition(position)])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(parent)
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_tab_home_light_course_horizontal_item, parent, false)
    ) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvLessonCount: TextView = itemView.findViewById(R.id.tvLessonCount)

        init {
            val itemWidth = ScreenUtil.getScreenShortSide() * ITEM_WIDTH_RATIO
            // The pivot is put at the card's center, with the height derived from the width by
            // IMAGE_RATION as in onFinishInflate, so scaling shrinks the card toward its middle.
            itemView.pivotX = itemWidth / 2
            itemView.pivotY = itemWidth / IMAGE_RATION / 2
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: HPLightCourse) {
            // The image load is skipped when either the cover info or its URL is null.
            data.coverImgInfo?.run {
                url?.run {
                    ivCover.loadImageFromNetwork(url)
                }
            }
            tvName.text = data.name
            tvLessonCount.text = "${data.lessonCount}节课"
            // The listener is replaced on every bind, so it always opens the route with the
            // currently bound item's course id and goods id.
            itemView.throttleClick {
                val router = Router.buildRoute(it.context, "//album/lightCourse")
                router.withParam("light_course_id", data.lightCourseId)
                router.withParam("light_course_good_id", data.goodsId)
                router.open()
            }
        }
    }

    /**
     * Both constants are shared by onFinishInflate and ViewHolder, which keeps card width, padding
     * and pivot consistent.
     */
    companion object {
        const val ITEM_WIDTH_RATIO = 0.39f
        const val IMAGE_RATION = 0.8202247f
    }
}
