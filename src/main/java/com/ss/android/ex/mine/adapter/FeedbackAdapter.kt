/*
 * Shows the list of attached feedback images in a RecyclerView and hides that view whenever the
 * list is empty. Every item uses the same view type and is bound through FeedbackImageHolder,
 * which receives this adapter before it binds. Removal updates the list, the RecyclerView and the
 * hosting FeedbackActivity together.
 */
package com.ss.android.ex.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanreren.imagepath.ImagePathData
import com.ss.android.ex.mine.feedback.FeedbackActivity
import com.ss.android.ex.mine.viewholder.FeedbackImageHolder

class FeedbackAdapter(val context: Context, val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = mutableListOf<ImagePathData>()

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show up
     * here.
     */
    fun setData(data: MutableList<ImagePathData>) {
        dataList = data
        notifyDataSetChanged()

        if (dataList.size > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Only notifies; the caller must already have added the item to dataList at index.
     */
    fun onItemInserted(index: Int) {
        notifyItemInserted(index)
        if (dataList.size > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    fun removeItem(index: Int, delete : ImagePathData) {
        // Removes by equality, so index affects only which row is animated out.
        dataList.remove(delete)
        notifyItemRemoved(index)
        if (dataList.size > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
        (context as FeedbackActivity).updateAddPictureVisibility()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * All rows share one view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FeedbackImageHolder
        holder.setAdapter(this)
        holder.bindItem(position, dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeedbackImageHolder(context, parent)
    }

}
