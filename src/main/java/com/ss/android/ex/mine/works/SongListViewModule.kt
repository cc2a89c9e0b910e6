/*
 * A work list view model for song works, using list type 2.
 */
package com.ss.android.ex.mine.works

class SongListViewModule(initialState: WorkListState) : WorkListViewModule(initialState) {
    // 歌曲作品列表类型
    override fun getWorkListType() = 2
}
