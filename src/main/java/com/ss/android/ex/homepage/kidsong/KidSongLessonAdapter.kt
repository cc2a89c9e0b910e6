/*
 * Lists kid song lessons with a cover, name, description and learner count formatted into the
 * many_people_is_learning string, and draws a divider under every row except the last. Each row's
 * click goes to a LessonClickListener that holds the adapter and that row's SingerClazzStruct.
 * setDataList replaces the backing list without notifying, so the caller has to refresh the view
 * afterwards.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CountFormatter
import app.homepage.kidsong.ui.LessonClickListener
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common.SingerClazzStruct

class KidSongLessonAdapter(val context: Context
                            , private var dataList: MutableList<SingerClazzStruct>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes dataList with the holder's adapter position rather than the position argument.
        val dataPosition = holder.adapterPosition
        holder as LessonViewHolder
        val dataModel = dataList[dataPosition]
        holder.ivCover.loadImageFromNetwork(url = dataModel.singerClazz?.coverImgInfo?.url)
        holder.tvLessonName.text = dataModel.commonParam?.name ?: ""
        holder.tvLessonDesc.text = dataModel.commonParam.description
        holder.tvLearnerCount.text = context.getString(R.string.many_people_is_learning
                , CountFormatter.formatCount(dataModel.commonParam.playNum))
        // With 3 items, only position 2 hides the divider. The else branch is needed because a
        // recycled holder from the last row would otherwise keep its divider hidden.
        if (dataPosition == itemCount -1) {
            holder.vDivider.visibility = View.GONE
        } else {
            holder.vDivider.visibility = View.VISIBLE
        }
        // The listener is replaced on each bind so a recycled holder points at the current item.
        holder.itemView.setOnClickListener(LessonClickListener(this, dataModel))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kid_song_lesson, parent
                , false) as ViewGroup
        return LessonViewHolder(view)
    }

    /**
     * 设置列表数据
     */
    fun setDataList(dataList: MutableList<SingerClazzStruct>) {
        this.dataList = dataList
    }

    private inner class LessonViewHolder(view: ViewGroup): RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivCover)
        val tvLessonName: TextView = view.findViewById(R.id.tvLessonName)
        val tvLessonDesc: TextView = view.findViewById(R.id.tvLessonDesc)
        val tvLearnerCount: TextView = view.findViewById(R.id.tvLearnerCount)
        val vDivider: View = view.findViewById(R.id.vDivider)
    }
}
