/*
 * Learning-effect row that shows up to four content theme tags from contentthemeTagList in four
 * fixed TextViews. Each filled slot gets a colored background and each unused slot a gray one.
 * Both background arrays are indexed by slot, so slot i always uses the i-th drawable.
 */
package com.ss.android.ex.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.lanreren.data.LanreRenInfo
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class LanreRenTopicViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(
    context,
    LayoutInflater.from(context)
        .inflate(R.layout.layout_learning_effect_item_topic, parent, false)
) {
    companion object {}

    /**
     * The slot order tv_item1 to tv_item4 matches the index of both background arrays. All three
     * must keep four entries, because bindData loops over indexes 0 to 3.
     */
    private var tagViews: List<TextView>
    private var tagBackgrounds = intArrayOf(
        R.drawable.learning_effect_topic_item_bg1,
        R.drawable.learning_effect_topic_item_bg2,
        R.drawable.learning_effect_topic_item_bg3,
        R.drawable.learning_effect_topic_item_bg4
    )
    private var tagGrayBackgrounds = intArrayOf(
        R.drawable.learning_effect_topic_item_bg1_gray,
        R.drawable.learning_effect_topic_item_bg2_gray,
        R.drawable.learning_effect_topic_item_bg3_gray,
        R.drawable.learning_effect_topic_item_bg4_gray
    )

    init {
        tagViews = listOf(
            findView<TextView>(R.id.tv_item1),
            findView<TextView>(R.id.tv_item2),
            findView<TextView>(R.id.tv_item3),
            findView<TextView>(R.id.tv_item4)
        )
    }

    override fun bindData(data: Any?) {
        val info = (data as LanreRenInfo?)
        // The row is hidden when data or the tag list is null, or when the list is empty.
        if (info != null && info?.contentthemeTagList != null) {
            var tagCount = info?.contentthemeTagList!!.size
            if (tagCount > 0) {
                show()
                // Tags past the fourth are dropped. With 5 tags, the slots show the first four.
                // With 3 tags, slots 0 to 2 get colored backgrounds and slot 3 turns gray.
                if (tagCount > 4)
                    tagCount = 4
                val list = info?.contentthemeTagList!!.subList(0, tagCount)
                for (i in 0..3){
                    if (i < tagCount) {
                        tagViews.get(i).text = list.get(i).name
                        tagViews.get(i).setBackgroundResource(tagBackgrounds.get(i))
                    }
                    else{
                        // An unused slot only has its background changed, and its text stays as it
                        // was.
                        tagViews.get(i).setBackgroundResource(tagGrayBackgrounds.get(i))
                    }
                }
            } else {
                hide()
            }
        }
        else {
            hide()
        }
    }
}
