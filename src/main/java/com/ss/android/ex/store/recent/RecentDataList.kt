/*
 * Serializable wrapper holding the recently watched RecentPlayInfo records in one mutable list.
 */
package com.ss.android.ex.store.recent

import java.io.Serializable

/**
 * @desc 最近观看的数据列表
 */
data class RecentDataList(
        val beanList: MutableList<RecentPlayInfo>
) : Serializable {
    companion object {
        private const val serialVersionUID = -441901655631199758L
    }
}
