/*
 * Shows a horizontal strip of tags where one tag is picked at a time, and reports which position
 * was tapped. The adapter reads the same list that updateTopicData refills, and it keeps
 * curSelected in step with whichever item is bound as selected. A click clears every selected
 * flag, marks the tapped item, redraws every row and then calls the click callback. Each item's
 * data must hold a TagInfo, because binding casts it to one.
 */
package com.ss.android.ex.homepage.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.tt.ellaza.Common.TagInfo

@Suppress("UNCHECKED_CAST")
class TopicTagLayout<T> : RecyclerView {

    /**
     * This is the same list object the adapter holds, so clearing and refilling it changes what
     * the adapter shows without making a new adapter.
     */
    private val mDataList = mutableListOf<TopicTagData<T>>()
    private var mAdapter = TopicTagAdapter<T>(context, mDataList)
    @JvmField
    var onItemClickCallback: OnItemClickCallback? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor runs this, so the list always scrolls horizontally, left to right, with
     * this layout's own adapter.
     */
    private fun init(context: Context) {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = mAdapter
    }

    fun setOnItemClickCallback(callback: OnItemClickCallback) {
        onItemClickCallback = callback
    }

    /**
     * The incoming items keep their own selected flags. curSelected starts again at 0 until a
     * selected item is bound and sets it to that item's position.
     */
    fun updateTopicData(list: List<TopicTagData<T>>) {
        mDataList.clear()
        mDataList.addAll(list)
        mAdapter.curSelected = 0
        adapter?.notifyDataSetChanged()
    }

    inner class TopicTagAdapter<T>(
        private val context: Context,
        val dataList: List<TopicTagData<T>>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This holds the position of the selected item that was bound most recently. bindData
         * writes it, and nothing in this file reads it.
         */
        var curSelected = 0

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = dataList[position]
            (holder as BaseRecyclerViewHolder).bindData(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(context, parent, this)
        }

        /**
         * There is only one view type, so every row is built as an ItemViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }
    }

    inner class ItemViewHolder<T>(
        context: Context, parent: ViewGroup,
        val adapter: TopicTagAdapter<T>
    ) : BaseRecyclerViewHolder(
        context,
        LayoutInflater.from(context).inflate(R.layout.layout_topic_tag_item, parent, false)
    ) {
        var itemTag: TextView = findViewById<TextView>(R.id.itemTag)
        val layout get() = this@TopicTagLayout

        /**
         * data.data must be a non-null TagInfo, or the cast throws while binding.
         */
        override fun bindData(data: Any?) {
            data as TopicTagData<T>
            val tag = data.data as TagInfo
            itemTag.text = tag.name
            if (data.selected) {
                itemTag.setBackgroundResource(R.drawable.background_orange_corer_4dp)
                itemTag.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                adapter.curSelected = adapterPosition
            } else {
                itemTag.setBackgroundResource(R.drawable.bg_topic_tag_layout)
                itemTag.setTextColor(ContextCompat.getColor(context, R.color.colorDesc))
            }
            // The position is read when the tag is tapped, not when it was bound. For example,
            // tapping the third tag marks it as selected and redraws the list, which sets
            // curSelected to 2, and then the callback receives 2.
            itemTag.setOnClickListener {
                val position = adapterPosition
                // move the selection to the clicked tag
                adapter.dataList.forEach { item -> item.selected = false }
                data.selected = true
                adapter.notifyDataSetChanged()
                onItemClickCallback?.onItemClick(position)
            }
        }
    }

    /**
     * This pairs a payload with its selection flag. Clicks change the flag in place on the shared
     * items.
     */
    class TopicTagData<T> {
        var data: T? = null
        var selected: Boolean = false
    }

    interface OnItemClickCallback {
        fun onItemClick(position: Int)  //点击Item回调
    }
}
