/*
 * Lists learning plans with an English name, brief description and cover. Each cover load passes a
 * PlanImageLoadCallback that receives this adapter and the holder. blurCover queues a
 * BlurBackgroundRunnable, built from the cover view and the blur view, on the computation
 * executor, so the work runs off the calling thread. Row clicks go to a PlanClickListener with the
 * bound SingerPlanStruct.
 */
package com.ss.android.ex.homepage.kidsong

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.executor.ExecutorFactory
import app.homepage.kidsong.ui.BlurBackgroundRunnable
import app.homepage.kidsong.ui.PlanClickListener
import app.homepage.kidsong.ui.PlanImageLoadCallback
import app.image.loadImageFromNetwork
import com.ss.android.ex.homepage.R
import com.tt.ellaza.Common.SingerPlanStruct

/**
 * 儿歌-学习计划列表适配器
 */
class KidSongPlanAdapter(val context: Context
                          , private var dataList: MutableList<SingerPlanStruct>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val planPosition = holder.adapterPosition
        holder as PlanViewHolder
        val dataModel = dataList[planPosition]
        holder.tvPlanName.text = dataModel.plan?.englishName ?: ""
        holder.tvPlanDesc.text = dataModel.plan?.briefDescription ?: ""
        // A missing URL is passed as an empty string rather than null.
        holder.ivCover.loadImageFromNetwork(dataModel.plan?.coverImgInfo?.url ?: ""
                , callback = PlanImageLoadCallback(this, holder))

        holder.itemView.setOnClickListener(PlanClickListener(this, dataModel))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context instead of the parent's.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_kid_song_plan, parent, false) as ViewGroup
        return PlanViewHolder(view)
    }

    /**
     * 设置列表数据
     */
    fun setDataList(dataList: MutableList<SingerPlanStruct>) {
        this.dataList = dataList
    }

    inner class PlanViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        var tvPlanName: TextView = view.findViewById(R.id.tvPlanName)
        var ivCover: ImageView = view.findViewById(R.id.ivCover)
        var tvPlanDesc: TextView = view.findViewById(R.id.tvPlanDesc)
        var ivBlurView: ImageView = view.findViewById(R.id.ivBlurView)
    }

    /**
     * 对图片做模糊 async线程池执行
     *
     */
    fun blurCover(ivCover: ImageView, ivPlanBlur: ImageView, resource: Bitmap) {
        // The task is submitted under the name "blurCover", and the method returns at once, before
        // the runnable has run.
        ExecutorFactory.getComputation().execute("blurCover", BlurBackgroundRunnable(ivCover, ivPlanBlur))
    }

}
