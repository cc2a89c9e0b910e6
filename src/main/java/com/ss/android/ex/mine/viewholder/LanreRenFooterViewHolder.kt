/*
 * Footer row for the learning-effect list. It only inflates its fixed layout, and bindData ignores
 * the data, so nothing changes per position.
 */
package com.ss.android.ex.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class LanreRenFooterViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(
    context,
    LayoutInflater.from(context)
        .inflate(R.layout.layout_learning_effect_item_footer, parent, false)
) {

    override fun bindData(data: Any?) {

    }
}
