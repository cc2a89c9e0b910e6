/*
 * Binds lesson items to rows of a RecyclerView, inflating item_lesson for each row and caching its
 * child views in LessonViewHolder. On each bind the adapter fills in cover, names, description and
 * learner count from the HPClazz at the holder's position, then calls updateLessonStatus to pick
 * between a not-started look and an in-progress look from the lesson's module list. Both context
 * and dataList are set from outside and must be in place before rows are bound, since binding
 * reads strings and colours through context and indexes dataList directly.
 */
package com.ss.android.ex.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CountFormatter
import app.homepage.adapter.listener.LessonClickListener
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common.SingerClazzModule
import com.tt.ellaza.HomePageCommon.HPClazz

class LessonAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the first bind, because string and colour lookups in
     * onBindViewHolder and updateLessonStatus go through it.
     */
    lateinit var context: Context

    /**
     * A null list reports zero items, but once items exist binding uses a non-null assertion, so
     * it must stay non-null while rows are shown.
     */
    var dataList: List<HPClazz>? = null


    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Looks up each child view once per inflated row; recycled holders keep these references and
     * only have their contents and visibility rewritten on rebind.
     */
    private inner class LessonViewHolder(view: ViewGroup): RecyclerView.ViewHolder(view) {
        private val ivCover: ImageView = view.findViewById(R.id.ivCover)
        private val tvLinkProgress: TextView = view.findViewById(R.id.tvLinkProgress)
        private val tvLessonName: TextView = view.findViewById(R.id.tvLessonName)
        private val tvLessonEnName: TextView = view.findViewById(R.id.tvLessonEnName)
        private val tvLessonDesc: TextView = view.findViewById(R.id.tvLessonDesc)
        private val tvLearnerCount: TextView = view.findViewById(R.id.tvLearnerCount)
        private val tvToLearn: TextView = view.findViewById(R.id.tvToLearn)

        private val ivStar: ImageView = view.findViewById(R.id.ivStar)
        private val tvStarProgress: TextView = view.findViewById(R.id.tvStarProgress)

        private val vDivider: View = view.findViewById(R.id.vDivider)

        fun getIvCover(): ImageView {
            return ivCover
        }

        fun getIvStar(): ImageView {
            return ivStar
        }

        fun getTvLearnerCount(): TextView {
            return tvLearnerCount
        }

        fun getTvLessonDesc(): TextView {
            return tvLessonDesc
        }

        fun getTvLessonEnName(): TextView {
            return tvLessonEnName
        }

        fun getTvLessonName(): TextView {
            return tvLessonName
        }

        fun getTvLinkProgress(): TextView {
            return tvLinkProgress
        }

        fun getVDivider(): View {
            return vDivider
        }

        fun getTvStarProgress(): TextView {
            return tvStarProgress
        }

        fun getTvToLearn(): TextView {
            return tvToLearn
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row index comes from the holder's adapter position, not the position argument, and
        // is used both to pick the item and to detect the last row.
        val adapterPosition = holder.adapterPosition
        holder as LessonViewHolder

        val hpClazz = dataList!![adapterPosition]

        holder.getIvCover().loadImageFromNetwork(hpClazz.coverImgInfo?.url)
        holder.getTvLessonName().text = hpClazz.name
        holder.getTvLessonEnName().text = hpClazz.englishName
        holder.getTvLessonDesc().text = hpClazz.description
        holder.getTvLearnerCount().text =
            context.getString(R.string.many_people_is_learning, CountFormatter.formatCount(hpClazz.playNum))

        // Only the final row hides its divider; the else branch matters because a recycled holder
        // may still carry GONE from an earlier last-row bind.
        if (adapterPosition == itemCount - 1) {
            holder.getVDivider().setVisibility(View.GONE)
        } else {
            holder.getVDivider().setVisibility(View.VISIBLE)
        }

        updateLessonStatus(holder, hpClazz.moduleList)

        // A fresh listener is attached on every bind, so a recycled row never keeps the previous
        // item's click target.
        holder.itemView.setOnClickListener(LessonClickListener(this, hpClazz))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lesson, parent, false)
        return LessonViewHolder(view as ViewGroup)
    }

    /**
     * Sums reward amounts of type 2 across all modules into starNum and records the last module
     * index with lock type 2; for example four modules, the last match at index 1 and rewards
     * totalling 7 show "2/4" and "7/12" with the learn button.
     */
    private fun updateLessonStatus(
        holder: LessonViewHolder,
        moduleList: List<SingerClazzModule>?
    ) {
        val linkCount = moduleList?.size ?: 0
        var starNum = 0
        // Stays -1 when no module matches, which also covers a null or empty module list.
        var finishedIndex = -1
        moduleList?.forEachIndexed { index, singerClazzModule ->
            singerClazzModule.userMaxRewards?.forEach { singerModuleReward ->
                if (singerModuleReward.rewardType == 2) {
                    starNum += singerModuleReward.amount
                }
            }
            if (singerClazzModule.moduleLockType == 2) {
                finishedIndex = index
            }
        }

        // With no matching module the row shows the learner count and hides both progress texts
        // and the star.
        if (finishedIndex < 0) {
            holder.getTvLinkProgress().visibility = View.GONE
            holder.getTvLessonName()
                .setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            holder.getTvLearnerCount().visibility = View.VISIBLE

            holder.getIvStar().visibility = View.GONE
            holder.getTvStarProgress().visibility = View.GONE

            holder.getTvToLearn().setText(R.string.to_learn)
            holder.getTvToLearn()
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
            holder.getTvToLearn()
                .setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
        } else {
            holder.getTvLinkProgress().visibility = View.VISIBLE
            holder.getTvLinkProgress()
                .setText(context.getString(R.string.learn_link_status, "${finishedIndex + 1}/${linkCount}"))
            holder.getTvLearnerCount().visibility = View.GONE

            holder.getIvStar().visibility = View.VISIBLE
            holder.getTvStarProgress().visibility = View.VISIBLE
            // The star total is measured against three per module, so five modules give a maximum
            // of 15.
            holder.getTvStarProgress().setText("${starNum}/${linkCount * 3}")

            // Only reachable with at least one module, since an empty list leaves finishedIndex at
            // -1; an exact match to the maximum switches the row to the review look.
            if (starNum == (linkCount * 3)) {
                holder.getTvLessonName()
                    .setTextColor(ContextCompat.getColor(context, R.color.colorSubTitle))

                holder.getTvToLearn().setText(R.string.to_review)
                holder.getTvToLearn()
                    .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.getTvToLearn()
                    .setBackgroundResource(R.drawable.background_orange_light_corer_26dp)
            } else {
                holder.getTvLessonName()
                    .setTextColor(ContextCompat.getColor(context, R.color.colorTitle))

                holder.getTvToLearn().setText(R.string.to_learn)
                holder.getTvToLearn()
                    .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText))
                holder.getTvToLearn()
                    .setBackgroundResource(R.drawable.background_orange_corner_common_14dp)
            }
        }
    }
}
