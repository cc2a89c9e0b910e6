/*
 * Work list model whose list type is fixed at 1.
 */
package com.ss.android.ex.mine.works

class DanceListViewModule(initialState: WorkListState) : WorkListViewModule(initialState) {

    override fun getWorkListType(): Int = 1

}
