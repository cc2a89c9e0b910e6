/*
 * Inflates its own layout and renders one knowledge detail response in three sections. Keywords
 * become styled TextViews, key sentences fill a list through an ArrayAdapter, and extended
 * knowledge is shown as one newline-joined text. Each section's title and body are switched to
 * VISIBLE only when that section's list has at least one entry.
 */
package com.ss.android.ex.mine.lanreren

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.ss.android.ex.mine.R
import com.tt.ellaza.V1GrowthKnowledgeDetailBrow.GrowthKnowledgeDetailBrowResponseData
import kotlinx.android.synthetic.main.layout_view_knowledge_accumulation.view.*

class KnowledgeAccumulationView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    init{
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout, so the synthetic properties used in updateData resolve against it.
        LayoutInflater.from(context).inflate(R.layout.layout_view_knowledge_accumulation, this)
    }

    private fun formatKeyTextView(key: String): TextView {
        // The four-argument constructor passes 0 for defStyleAttr, so the
        // KnowledgeAccumulation_Word style alone supplies the default attributes.
        return TextView(context, null, 0, R.style.KnowledgeAccumulation_Word).apply {
            text = key
        }
    }

    // Keyword views are removed first, so calling this again replaces the keywords instead of
    // stacking duplicates.
    fun updateData(data: GrowthKnowledgeDetailBrowResponseData) {
        // For "重点词汇"
        layImportantWord.removeAllViews()
        // The elvis binds tighter than the comparison, so a null list counts as size 0 and skips
        // the section, just like an empty one.
        if (data.keywordList?.size?:0 > 0) {
            layImportantWordTitle.visibility = View.VISIBLE
            layImportantWord.visibility = View.VISIBLE
            data.keywordList?.forEach {
                layImportantWord.addView(formatKeyTextView(it))
            }
        }
        // For "重点解析"
        if (data.keysentenceList?.size?:0 > 0) {
            lvImportantSentenceTitle.visibility = View.VISIBLE
            lvImportantSentence.visibility = View.VISIBLE
            // Each sentence's toString() is placed into the tvItemContent TextView of an
            // item_key_sentence row.
            lvImportantSentence.adapter = ArrayAdapter(context, R.layout.item_key_sentence, R.id.tvItemContent, data.keysentenceList)
        }
        // for "知识拓展”
        if (data.expendknowList?.size?:0 > 0) {
            tvExtendKnowledgeTitle.visibility = View.VISIBLE
            tvExtendKnowledge.visibility = View.VISIBLE
            // Puts each entry on its own line, for example ["a", "b"] becomes "a\nb".
            tvExtendKnowledge.text = data.expendknowList.joinToString("\n")
        }
    }
}
