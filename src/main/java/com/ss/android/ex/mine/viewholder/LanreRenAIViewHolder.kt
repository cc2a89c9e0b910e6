/*
 * Learning-effect row that shows developcapacityTagList as bubbles in a BubbleView and hands
 * clicks on the "what is it" text to WhatIsItClick.
 */
package com.ss.android.ex.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import learning.effect.view.BubbleInitTask
import learning.effect.view.WhatIsItClick
import app.lanreren.data.LanreRenInfo
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.widget.bubble.BubbleView
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class LanreRenAIViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(
    context,
    LayoutInflater.from(context)
        .inflate(R.layout.layout_learning_effect_item_ai, parent, false)
) {

    val bubbleView = findView<BubbleView>(R.id.view_bubble)
    val whatIsItText = findView<TextView>(R.id.tv_whatisit)

    /**
     * The row is hidden when data is null or the tag list is null or empty. Otherwise it is shown
     * at once, while the bubble setup task is posted on bubbleView itself.
     */
    override fun bindData(data: Any?) {
        val info = data as LanreRenInfo?
        if (info?.developcapacityTagList == null || info?.developcapacityTagList!!.size <= 0) {
            hide()
            return
        }

        if (info != null && info.developcapacityTagList != null) {
            // set up the bubbles 100 ms later
            bubbleView.postDelayed(BubbleInitTask(this, info), 100)
            show()
            whatIsItText.setOnClickListener(WhatIsItClick(this, info))
        }
    }
}
