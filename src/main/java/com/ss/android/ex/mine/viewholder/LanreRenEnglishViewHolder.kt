/*
 * Learning-effect row for English progress. It shows a line with the learned content count, a
 * study-time cell in minutes, and three knowledge cells for keyword, key sentence and expanded
 * knowledge counts. All cells share the same sub-layout ids. bindKnowledgeItem fills one knowledge
 * cell, and bindData fills every cell, toggles the check-detail link, and hides the side dividers
 * according to itemCount.
 */
package com.ss.android.ex.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import learning.effect.view.KnowledgeAccumulationClick
import app.lanreren.data.LanreRenInfo
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

class LanreRenEnglishViewHolder(context: Context, parent: ViewGroup) : BaseRecyclerViewHolder(
    context,
    LayoutInflater.from(context)
        .inflate(R.layout.layout_learning_effect_item_english, parent, false)
) {
    private var songNumText = findView<TextView>(R.id.tv_song_num)
    private var studySecondsLayout = findView<View>(R.id.layout_item_studyseconds)
    private var keywordsLayout = findView<View>(R.id.layout_item_keywords)
    private val keySentenceLayout = findView<View>(R.id.layout_item_keysentence)
    private val expendKnowLayout = findView<View>(R.id.layout_item_expendknow)
    /**
     * Set from outside before bindData. A value of 3 or less hides divider_left and divider_right.
     * It starts at 0, so the dividers are hidden unless a larger count is assigned first.
     */
    var itemCount : Int = 0
    /**
     * Fills the icon, title and value of one cell through the shared item_icon, item_title and
     * item_unit_value ids. Any view missing from the cell is skipped, and the cell is made visible
     * in every case.
     */
    private fun bindKnowledgeItem(value: Int, itemView: View, @DrawableRes iconRes: Int, @StringRes titleRes: Int) {
        val iconView = itemView.findViewById<ImageView>(R.id.item_icon)
        if (iconView != null)
            iconView.setImageResource(iconRes)
        val titleView = itemView.findViewById<TextView>(R.id.item_title)
        if (titleView != null)
            titleView.text = titleView.context.getString(titleRes)
        val valueView = itemView.findViewById<TextView>(R.id.item_unit_value)
        if (valueView != null)
            valueView.text = value.toString()
        itemView.visibility = View.VISIBLE
    }

    /**
     * With null data, no text or visibility is touched, and only the divider rule at the end
     * applies.
     */
    override fun bindData(data: Any?) {
        val info = (data as LanreRenInfo?)
        if (info != null) {
            songNumText.text = songNumText.context.getString(R.string.leaning_effect_learned_desc, info?.contentCount)

            var studySeconds = info.studySeconds

            // The study cell shows seconds divided by 60 as minutes. Unlike the knowledge cells,
            // it also sets item_unit.
            var studySecondsMinutes = studySeconds / 60
            val studySecondsTitle = studySecondsLayout.findViewById<TextView>(R.id.item_title)
            if (studySecondsTitle != null) {
                studySecondsTitle.text = studySecondsTitle.context.getString(R.string.leaning_effect_english_studySeconds)
            }

            val studySecondsTextUnit = studySecondsLayout.findViewById<TextView>(R.id.item_unit)
            if (studySecondsTextUnit != null) {
                studySecondsTextUnit.text = studySecondsTextUnit.context.getString(R.string.leaning_effect_english_studySeconds_unit)
            }

            val studySecondsTextValue =  studySecondsLayout.findViewById<TextView>(R.id.item_unit_value)
            if (studySecondsTextValue != null) {
                studySecondsTextValue.text = studySecondsMinutes.toString()
            }
            studySecondsLayout.visibility = View.VISIBLE
            bindKnowledgeItem(info.keywordCount, keywordsLayout, R.drawable.learning_effect_english_keywords, R.string.leaning_effect_english_keyword)
            bindKnowledgeItem(info.keysentenceCount, keySentenceLayout, R.drawable.learning_effect_english_keysentence, R.string.leaning_effect_english_keysentence)

            bindKnowledgeItem(info.expendknowCount, expendKnowLayout, R.drawable.learning_effect_english_expend, R.string.leaning_effect_english_expendknow)
            // The expanded-knowledge cell is the last one, so its divider is removed. This lookup
            // has no null check, so that cell's layout must contain viewDivider.
            val divider = expendKnowLayout.findViewById<View>(R.id.viewDivider)
            divider.visibility = View.GONE

            show()
            val checkDetailText = itemView.findViewById<View>(R.id.tvCheckDetail)
            // The detail link is shown only when at least one of the three counts is non-zero.
            // With counts 0, 0, 0 it is hidden and no click listener is set.
            if (info.keywordCount == 0 && info.keysentenceCount == 0 && info.expendknowCount == 0 ){
                checkDetailText.visibility = View.GONE
            }
            else {
                checkDetailText.visibility = View.VISIBLE
                checkDetailText.setOnClickListener(KnowledgeAccumulationClick(this, info))
            }
        }


        // Dividers are only hidden here and never made visible again. A recycled holder therefore
        // keeps them hidden after any earlier bind with itemCount of 3 or less.
        if (itemCount <= 3) {
            findView<View>(R.id.divider_left).visibility = View.GONE
            findView<View>(R.id.divider_right).visibility = View.GONE
        }
    }
}
