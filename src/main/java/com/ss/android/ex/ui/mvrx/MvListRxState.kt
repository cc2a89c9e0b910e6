package com.ss.android.ex.ui.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import kotlin.Pair

/**
 * MvRxListViewModule reads request to block overlapping fetches and payload.hasMore to stop
 * paging.
 */
interface MvListRxState<out ITEM> : MvRxState {

    /**
     * The data to be displayed by the [dataList]
     */
    val dataList: List<ITEM>

    /**
     * The status of the most recent load request.
     */
    val request: Async<Pair<List<ITEM>, Payload>>

    /**
     * 分页相关的信息.
     */
    val payload: Payload
}
