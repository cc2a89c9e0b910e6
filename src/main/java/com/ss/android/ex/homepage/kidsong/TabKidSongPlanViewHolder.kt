/*
 * Binds a named home-tab section to a card with a title, a "more" link and a horizontally
 * scrolling list of singer plans. Construction wires up the more link and the list's layout and
 * spacing once. Each bindData call then refreshes the title texts and pushes the section's plan
 * list into one adapter, which is created on the first bind and reused after that.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.kidsong.ui.PlanListClickListener
import app.homepage.tabhome.model.TabHomeNamedElement
import app.util.ScreenUtil
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.tt.ellaza.Common.SingerPlanStruct

class TabKidSongPlanViewHolder(context: Context, parent: ViewGroup)
    : BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_tab_kid_song_item_plan, parent, false)) {

    val tvEnterMore = findView(R.id.tvEnterMore) as TextView
    val rvPlan = findView(R.id.rvPlan) as RecyclerView
    var planAdapter: KidSongPlanAdapter? = null
    private var layTitle: RelativeLayout = findView(R.id.layTitle) as RelativeLayout

    init {
        tvEnterMore.setOnClickListener(PlanListClickListener(context))
        // horizontal spacing: outer edges of the first and last items get the full gap, inner edges half
        rvPlan.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // getItemOffsets runs at layout time, after construction, so itemSpacing (declared below
        // the init block) is already set when it is read. Example with three items, where 16dp is
        // converted to pixels: position 0 gets 16 left and 8 right, position 2 matches count minus
        // one and gets 8 left and 16 right, and position 1 gets 8 on both sides.
        rvPlan.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val mAdapter = parent.adapter
                var count = mAdapter?.itemCount ?: 0
                var itemPos = parent.getChildAdapterPosition(view)
                if (itemPos == 0) {
                    //第一个
                    outRect.left = itemSpacing
                    outRect.right = itemSpacing / 2

                } else  {
                    // The pre-decrement turns count into the last index. With a single item,
                    // position 0 is caught by the first branch, so it gets the full gap only on
                    // its left.
                    if (itemPos == --count) {
                        //最后一个
                        outRect.left = itemSpacing / 2
                        outRect.right = itemSpacing
                    } else {
                        outRect.left = itemSpacing / 2
                        outRect.right = itemSpacing / 2
                    }
                }
            }
        })
    }
    private val itemSpacing = ScreenUtil.dpToPx(16.0f)

    override fun bindData(data: Any?) {
        val tsElement = data as TabHomeNamedElement
        layTitle.findViewById<TextView>(R.id.tvTitle)?.let {
            //没有name 使用默认文案
            it.text = tsElement.name ?: "学唱计划"
        }
        layTitle.findViewById<TextView>(R.id.tvEnterMore)?.let {
            it.text = context.getString(R.string.global_more)
        }

        // The element type of this cast is unchecked, so data that is not a MutableList fails
        // here, while a list of the wrong element type fails only when its items are read.
        val planList = tsElement.data as MutableList<SingerPlanStruct>
        planAdapter?.apply {
            setDataList(planList)
        } ?: let {
            planAdapter = KidSongPlanAdapter(context, planList)
        }
        // This is assigned on every bind so the first bind attaches the newly created adapter;
        // later binds reassign the same instance.
        rvPlan.adapter = planAdapter
    }
}
