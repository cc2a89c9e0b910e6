/*
 * Shows a mixed list of items, where each item's type field picks the view holder used to show it.
 * setData fills the list, getItemViewType reads the type, onCreateViewHolder turns that type into
 * a holder, and onBindViewHolder passes the item's data to that holder.
 */
package com.ss.android.ex.mine.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanreren.data.LanreRenItem
import com.ss.android.ex.mine.viewholder.LanreRenAIViewHolder
import com.ss.android.ex.mine.viewholder.LanreRenEnglishViewHolder
import com.ss.android.ex.mine.viewholder.LanreRenFooterViewHolder
import com.ss.android.ex.mine.viewholder.LanreRenStyleViewHolder
import com.ss.android.ex.mine.viewholder.LanreRenTopicViewHolder
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class LanreRenAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = mutableListOf<LanreRenItem>()

    /**
     * Copies the items into the existing list and does not notify, so the caller must trigger a
     * refresh afterward.
     */
    fun setData(data: List<LanreRenItem>) {
        dataList.clear()
        dataList.addAll(data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates must extend BaseRecyclerViewHolder, or this cast
        // throws.
        val viewHolder = holder as BaseRecyclerViewHolder
        if (viewHolder is LanreRenEnglishViewHolder) {
            // The English holder receives the total item count before it binds.
            viewHolder.itemCount = itemCount
        }
        viewHolder.bindData(dataList[position].data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1–4 and 101 have their own holders; any other type falls back to the English
        // holder.
        return when (viewType) {
            1 -> LanreRenEnglishViewHolder(context, parent)

            2 -> LanreRenAIViewHolder(context, parent)

            3 -> LanreRenTopicViewHolder(context, parent)

            4 -> LanreRenStyleViewHolder(context, parent)

            101 -> LanreRenFooterViewHolder(context, parent)

            else -> LanreRenEnglishViewHolder(context, parent)
        }
    }

}
