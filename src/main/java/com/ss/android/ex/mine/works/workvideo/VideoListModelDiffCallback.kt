/*
 * Lets DiffUtil compare two lists of user works for the video list adapter. Two entries count as
 * the same item when their recording video ids match, and their content counts as changed when any
 * of six displayed fields differs.
 */
package com.ss.android.ex.mine.works.workvideo

import androidx.recyclerview.widget.DiffUtil
import com.tt.ellaza.Common.UserWork

internal class VideoListModelDiffCallback(val oldData: List<UserWork>, val newData: List<UserWork>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    /**
     * Identity is the recording video id alone; when both entries lack recordingVideoInfo, null
     * equals null and they count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldData[oldItemPosition]
        val newModel = newData[newItemPosition]
        return oldModel.recordingVideoInfo?.videoId == newModel.recordingVideoInfo?.videoId
    }

    /**
     * A difference in poster, review status, class, content or creation time makes DiffUtil report
     * a change for that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldData[oldItemPosition]
        val newModel = newData[newItemPosition]
        return oldModel.recordingVideoInfo?.videoId == newModel.recordingVideoInfo?.videoId
                && oldModel.posterUrl == newModel.posterUrl
                && oldModel.reviewStatus == newModel.reviewStatus
                && oldModel.clazzId == newModel.clazzId
                && oldModel.contentId == newModel.contentId
                && oldModel.createTime == newModel.createTime
    }
}
