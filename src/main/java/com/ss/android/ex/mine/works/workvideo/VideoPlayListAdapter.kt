/*
 * Shows user works in a RecyclerView, each row being a VideoPlayViewHolder that shares one
 * VideoPlayerController and the retry and click callbacks. submitList swaps the data and uses
 * VideoListModelDiffCallback to send only the changed positions to the view. Attach and detach
 * hooks refresh or reset each holder, and the adapter keeps the RecyclerView it was attached to
 * for getRecyclerView.
 */
package com.ss.android.ex.mine.works.workvideo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.mine.works.list.player.VideoPlayerController
import com.ss.android.ex.mine.R
import com.tt.ellaza.Common.UserWork

class VideoPlayListAdapter(val videoController: VideoPlayerController, val onRetry: (() -> Unit)?,
                           val onItemClick: ((UserWork) -> Unit)?) : RecyclerView.Adapter<VideoPlayViewHolder>() {

    /**
     * 数据源
     */
    var mData: List<UserWork> = ArrayList<UserWork>()

    /**
     * Null until onAttachedToRecyclerView runs.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * A holder leaving the window resets its state; one coming back refreshes its cover.
     */
    override fun onViewDetachedFromWindow(holder: VideoPlayViewHolder) {
        holder.resetState()
    }

    override fun onViewAttachedToWindow(holder: VideoPlayViewHolder) {
        holder.refreshCover()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPlayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dance_video_play_item, parent, false)
        return VideoPlayViewHolder(view, videoController, onRetry, onItemClick)
    }

    override fun onBindViewHolder(holder: VideoPlayViewHolder, position: Int) {

        holder.bindWork(mData[position], position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun getRecyclerView():RecyclerView? {
        return recyclerView
    }

    /**
     * Copies the old items before mData is replaced, so the diff compares old against new; mData
     * is set before dispatch, so getItemCount already returns the new size. With old items A, B, C
     * and new items A, C, one removal at position 1 is sent.
     */
    fun submitList(list: List<UserWork>) {
        val oldMData = mutableListOf<UserWork>()
        oldMData.addAll(mData)
        mData = list


        val diffResult = DiffUtil.calculateDiff(VideoListModelDiffCallback(oldMData, list))
        diffResult.dispatchUpdatesTo(this)
    }
}
