/*
 * Binds recommended plans to RecyclerView rows inflated from item_recom_plan, each showing plan
 * texts and up to three lesson previews. PlanViewHolder caches the plan texts and three fixed
 * lesson slots; onBindViewHolder fills as many slots as the plan has lesson infos and hides the
 * rest. The whole root view gets a PlanClickListener built from the plan's resourceId, this
 * adapter, the holder and the row position. Binding reads the holder's adapter position to index
 * dataList.
 */
package com.ss.android.ex.homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.homepage.adapter.listener.PlanClickListener
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.tt.ellaza.HomePageCommon.HPPlan

class PlanAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    /**
     * Starts as an empty mutable list; a null value is also counted as zero items and skips
     * binding entirely.
     */
    var dataList: List<HPPlan>? = mutableListOf()

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Holds exactly three lesson slots, each made of a container, a cover image and an English
     * name, so a plan with more lessons shows only its first three.
     */
    inner class PlanViewHolder(private val view: ViewGroup): RecyclerView.ViewHolder(view) {
        private val tvPlanName: TextView = itemView.findViewById(R.id.tvPlanName)
        private val tvPlanEnName: TextView = itemView.findViewById(R.id.tvPlanEnName)
        private val tvPlanDesc: TextView = itemView.findViewById(R.id.tvPlanDesc)
        private val layLesson1: View = itemView.findViewById(R.id.layLesson1)
        private val ivLesson1Cover: ImageView = itemView.findViewById(R.id.ivLesson1Cover)
        private val tvLesson1EnName: TextView = itemView.findViewById(R.id.tvLesson1EnName)
        private val layLesson2: View = itemView.findViewById(R.id.layLesson2)
        private val ivLesson2Cover: ImageView = itemView.findViewById(R.id.ivLesson2Cover)
        private val tvLesson2EnName: TextView = itemView.findViewById(R.id.tvLesson2EnName)
        private val layLesson3: View = itemView.findViewById(R.id.layLesson3)
        private val ivLesson3Cover: ImageView = itemView.findViewById(R.id.ivLesson3Cover)
        private val tvLesson3EnName: TextView = itemView.findViewById(R.id.tvLesson3EnName)

        /**
         * Returns the root passed to the constructor, which is the same view as itemView and is
         * the one that receives the click listener.
         */
        fun getView(): ViewGroup {
            return view
        }

        fun getIvLesson1Cover(): ImageView {
            return ivLesson1Cover
        }

        fun getIvLesson2Cover(): ImageView {
            return ivLesson2Cover
        }

        fun getIvLesson3Cover(): ImageView {
            return ivLesson3Cover
        }

        fun getLayLesson1(): View {
            return layLesson1
        }

        fun getLayLesson2(): View {
            return layLesson2
        }

        fun getLayLesson3(): View {
            return layLesson3
        }

        fun getTvLesson1EnName(): TextView {
            return tvLesson1EnName
        }

        fun getTvLesson2EnName(): TextView {
            return tvLesson2EnName
        }

        fun getTvLesson3EnName(): TextView {
            return tvLesson3EnName
        }

        fun getTvPlanDesc(): TextView {
            return tvPlanDesc
        }

        fun getTvPlanEnName(): TextView {
            return tvPlanEnName
        }

        fun getTvPlanName(): TextView {
            return tvPlanName
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        holder as PlanViewHolder

        // The whole bind is skipped when dataList is null, leaving the holder showing whatever it
        // was last bound to.
        dataList?.let {
            holder.getTvPlanName().text = it[adapterPosition].name
            holder.getTvPlanEnName().text = it[adapterPosition].englishName
            holder.getTvPlanDesc().text = it[adapterPosition].briefDescription

            val layLessons =
                listOf(holder.getLayLesson1(), holder.getLayLesson2(), holder.getLayLesson3())
            val ivLessons =
                listOf(
                    holder.getIvLesson1Cover(),
                    holder.getIvLesson2Cover(),
                    holder.getIvLesson3Cover()
                )
            val tvLesson =
                listOf(
                    holder.getTvLesson1EnName(),
                    holder.getTvLesson2EnName(),
                    holder.getTvLesson3EnName()
                )

            // A null lesson list counts as zero, so the indexing below only runs when the list
            // exists and the index is within its size.
            val clazzCount = it[adapterPosition].hpplanClazzInfos?.size ?: 0

            // For a plan with two lessons, slots 0 and 1 get covers and names while slot 2 is
            // hidden; every slot's visibility is set on each bind, so recycled rows do not keep
            // stale slots.
            layLessons.forEachIndexed { index, view ->
                if (index < clazzCount) {
                    view.visibility = View.VISIBLE

                    val ivLesson = ivLessons.get(index)
                    ivLesson.loadImageFromNetwork(it[adapterPosition].hpplanClazzInfos[index]?.coverImgInfo?.url)

                    val enName = tvLesson.get(index)
                    enName.text = it[adapterPosition].hpplanClazzInfos[index]?.englishName
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so rows keep the
                    // same layout whatever their lesson count.
                    view.visibility = View.INVISIBLE
                }
            }

            val resourceId:Long = it[adapterPosition].resourceId
            // The listener gets the holder and row position along with the plan's resourceId, and
            // is replaced on every bind so it always refers to the current plan.
            holder.getView().setOnClickListener(PlanClickListener( resourceId, this, holder,adapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so the RecyclerView can attach it itself; the root is
        // cast to ViewGroup because the holder takes one.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recom_plan, parent, false)
        return PlanViewHolder(view as ViewGroup)
    }
}
