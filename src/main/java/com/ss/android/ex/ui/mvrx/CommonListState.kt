package com.ss.android.ex.ui.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import kotlin.Pair

/**
 *
 * 通用数据列表状态模型.
 *
 * @property dataList 数据列表.
 * @property request 当前的请求状态.
 * @property payload 分页相关信息.
 * @constructor Creates an CommonListState instance.
 */
data class CommonListState<out ITEM>(
    override val dataList: List<ITEM> = emptyList(),
    override val request: Async<Pair<List<ITEM>, Payload>> = Uninitialized,
    override val payload: Payload = Payload()
) : MvListRxState<ITEM>
