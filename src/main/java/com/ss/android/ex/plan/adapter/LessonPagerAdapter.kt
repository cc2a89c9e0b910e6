/*
 * Shows one lesson card per SingerClazzStruct in a ViewPager. Each page is inflated fresh in
 * instantiateItem, filled from dataList, and returned as its own key, which isViewFromObject
 * matches by identity. bindLinkStatus turns the lesson's module list into three icons, a progress
 * text and a button label. getItemPosition always answers POSITION_NONE, so notifyDataSetChanged
 * rebuilds every page after dataList changes.
 */
package com.ss.android.ex.plan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.image.loadImageFromNetwork
import app.plan.lesson.LessonLinkClickListener
import com.ss.android.ex.plan.R
import com.tt.ellaza.Common.SingerClazzModule
import com.tt.ellaza.Common.SingerClazzStruct

class LessonPagerAdapter : PagerAdapter() {

    /**
     * Must be set before any page is created, because instantiateItem and bindLinkStatus read it
     * and an unset lateinit throws.
     */
    lateinit var context: Context

    var dataList: List<SingerClazzStruct>? = null

    var lessonIds: LongArray? = null


    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getCount(): Int {
        // A null dataList counts as zero pages.
        return dataList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_plan_lesson_card, null)
        val tvIndex = view.findViewById<TextView>(R.id.tvLessonOrder)
        val ivCover = view.findViewById<ImageView>(R.id.ivLessonCover)
        val tvTitle = view.findViewById<TextView>(R.id.tvLessonName)
        val tvButton = view.findViewById<TextView>(R.id.tvBottomBtn)

        // The order label uses position + 1, so position 0 shows 1.
        tvIndex.text = "第${position + 1}首"

        dataList?.let { dataList ->
            val url = dataList[position].singerClazz?.coverImgInfo?.url
            ivCover.loadImageFromNetwork(url)
            tvTitle.text = dataList[position].commonParam?.name
            bindLinkStatus(view, dataList[position].singerClazz?.moduleList)

            // A missing resourceId falls back to 0L before it is passed to
            // LessonLinkClickListener.
            val resId = dataList[position].commonParam?.resourceId ?: 0L
            tvButton.setOnClickListener(
                    LessonLinkClickListener(resId, this, ivCover, position, tvTitle, view, tvButton))
        }


        container.addView(view)
        return view
    }

    /**
     * Only the first three modules drive icons, and an icon is disabled when its module has lock
     * type 2. The status comes from the last module with lock type 2. If that is the final module,
     * the card shows done and the button switches to review. Otherwise learn_link_status gets that
     * module's 1-based position: lock types [2, 2, 1] reverse to [1, 2, 2], match at i = 1, and 3
     * − 1 = 2 is shown. With no match, or a null list, the defaults set below stay.
     */
    fun bindLinkStatus(view: View, moduleList: MutableList<SingerClazzModule>?) {
        val ivLinkIconFirst = view.findViewById<ImageView>(R.id.ivLinkIconFirst)
        val ivLinkIconSecond = view.findViewById<ImageView>(R.id.ivLinkIconSecond)
        val ivLinkIconThird = view.findViewById<ImageView>(R.id.ivLinkIconThird)
        val lessonState = view.findViewById<TextView>(R.id.tvLinkProgress)
        val tvBtn = view.findViewById<TextView>(R.id.tvBottomBtn)
        val iconViews = listOf<ImageView>(ivLinkIconFirst, ivLinkIconSecond, ivLinkIconThird)
        moduleList?.forEachIndexed{
            index, element ->
            if (index <3) {
                iconViews[index].isEnabled = element.moduleLockType != 2
            }
        }

        val reversedModules = moduleList?.reversed()
        lessonState.setText(R.string.plan_link_status_unbegin)
        tvBtn.setText(R.string.to_learn)
        val moduleCount = moduleList?.size ?: 0
        for (i in 0 until moduleCount) {
            // The !! cannot throw here, because a null moduleList makes moduleCount 0 and the loop
            // never runs.
            if (reversedModules!![i].moduleLockType == 2) {
                if (i == 0) {
                    lessonState.setText(R.string.plan_link_status_done)
                    tvBtn.setText(R.string.to_review)
                } else{
                    lessonState.text = context.getString(R.string.learn_link_status, moduleCount - i)
                }

                break
            }
        }
    }


    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }


    override fun getItemPosition(`object`: Any): Int {
        // 每次都刷新 view
        return POSITION_NONE
    }

}
