/*
 * Displays one lesson as a list row, filling an inflated layout from properties the caller sets
 * and then applies with useProps. The caller sets name, description, coverUrl, moduleList,
 * playNum, lessonCount and position, then calls useProps. That fills the cover, title, description
 * and learner count, then passes the module list to updateLessonLink. updateLessonLink derives
 * link progress and a star tally, which decide whether the row reads as not started, in progress
 * or fully starred. The divider is hidden only for the row whose position equals lessonCount minus
 * one.
 */
package com.ss.android.ex.homepage.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.CountFormatter
import app.image.loadImageFromNetwork
import app.view.extensions.throttleClick
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common

class LessonListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Every lateinit property read by useProps must be assigned before it is called, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
    lateinit var englishName: String
    lateinit var description: String
    lateinit var coverUrl: String
    lateinit var moduleList: List<Common.SingerClazzModule>
    var playNum: Int = 0
    var lessonCount: Int = 0
    var position: Int = 0

    init {
        inflate(context, R.layout.item_list_lesson, this)
    }


    /**
     * Scans the modules once, summing reward amounts whose type is 2 and remembering the highest
     * index whose lock type is 2, then styles the row from those two numbers.
     */
    private fun updateLessonLink(
        context: Context,
        holder: View,
        lessonLinkList: List<Common.SingerClazzModule?>
    ) {
        // This local count is the size of the passed list and hides the lessonCount field inside
        // this method; both progress strings use it.
        val lessonCount = lessonLinkList.size
        var lastLearnableLearnableLessonIndex = -1
        var linkStarCount = 0
        lessonLinkList.forEachIndexed { index, it ->
            it?.userMaxRewards?.forEach {
                if (it.rewardType == 2) {
                    linkStarCount += it.amount
                }
            }
            // Later matches overwrite earlier ones, so the last such index wins; null modules are
            // skipped by the safe calls.
            if (it?.moduleLockType == 2) {
                lastLearnableLearnableLessonIndex = index
            }
        }

        val tvLinkProgress: TextView = holder.findViewById(R.id.tvLinkProgress)
        val tvLessonName: TextView = holder.findViewById(R.id.tvLessonName)
        val tvLearnerCount: TextView = holder.findViewById(R.id.tvLearnerCount)
        val tvToLearn: TextView = holder.findViewById(R.id.tvToLearn)
        val ivStar: ImageView = holder.findViewById(R.id.ivStar)
        val tvStarProgress: TextView = holder.findViewById(R.id.tvStarProgress)
        if (lastLearnableLearnableLessonIndex < 0) {
            // no module has lock type 2
            tvLinkProgress.visibility = View.GONE
            tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            tvLearnerCount.visibility = View.VISIBLE
            ivStar.visibility = View.GONE
            tvStarProgress.visibility = View.GONE
            tvToLearn.setText(R.string.to_learn)
            tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
            tvToLearn.setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
        } else {
            tvLinkProgress.visibility = View.VISIBLE
            tvLinkProgress.text =
                context.getString(R.string.learn_link_status, "${lastLearnableLearnableLessonIndex + 1}/${lessonCount}")
            tvLearnerCount.visibility = View.GONE
            ivStar.visibility = View.VISIBLE
            tvStarProgress.visibility = View.VISIBLE
            // With 4 modules, the last lock type 2 at index 1 and rewards summing to 7, the row
            // shows "2/4" link progress and "7/12" stars, since each module counts for 3.
            tvStarProgress.text = "${linkStarCount}/${lessonCount * 3}"

            // Only a full tally, such as 12 of 12, switches to review styling; an empty list never
            // reaches here because its index stays -1.
            if (linkStarCount == lessonCount * 3) {
                tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorSubTitle))
                tvToLearn.setText(R.string.to_review)
                tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tvToLearn.setBackgroundResource(R.drawable.background_orange_light_corer_26dp)
            } else {
                tvLessonName.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
                tvToLearn.setText(R.string.to_learn)
                tvToLearn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
                tvToLearn.setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
            }
        }
    }

    /**
     * A null callback leaves the click wired but doing nothing.
     */
    fun setClickListener(callback: (() -> Unit)?) {
        throttleClick { callback?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun useProps() {
        val ivCover: RoundImageView = findViewById(R.id.ivCover)
        ivCover.loadImageFromNetwork(
            url = coverUrl
        )
        val tvLessonName: TextView = findViewById(R.id.tvLessonName)
        tvLessonName.setText(name)
        val tvLessonDesc: TextView = findViewById(R.id.tvLessonDesc)
        tvLessonDesc.setText(description)
        val tvLearnerCount: TextView = findViewById(R.id.tvLearnerCount)
        tvLearnerCount.setText(
            context.getString(
                R.string.many_people_is_learning,
                CountFormatter.formatCount(playNum)
            )
        )
        updateLessonLink(context, this, moduleList)


        // Compares against the lessonCount field, not the module list size, so the caller must set
        // both position and lessonCount consistently.
        if (position == lessonCount - 1) {
            val virtualDivider: View = findViewById(R.id.vDivider)
            virtualDivider.visibility = View.GONE
        } else {
            val virtualDivider: View = findViewById(R.id.vDivider)
            virtualDivider.visibility = View.VISIBLE
        }
    }
}
