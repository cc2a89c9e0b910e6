package com.ss.android.ex.ui.mvrx

import com.airbnb.mvrx.Async
import kotlin.Pair

/**
 *
 * 针对 可以实例化 [CommonListState] 的情况, 子类无需再实现 [reduceState], 简化操作.
 *
 * @constructor Creates an MvRxCommonListViewModule instance.
 */
abstract class MvRxCommonListViewModule<ITEM>(
    initialState: CommonListState<ITEM>
) : MvRxListViewModule<ITEM, CommonListState<ITEM>>(initialState) {

    /**
     * Replaces all three list fields at once; any other CommonListState value is kept by copy.
     */
    override fun reduceState(
        currentState: CommonListState<ITEM>,
        dataList: List<ITEM>,
        request: Async<Pair<List<ITEM>, Payload>>,
        payload: Payload
    ) = currentState.copy(dataList = dataList, request = request, payload = payload)
}
