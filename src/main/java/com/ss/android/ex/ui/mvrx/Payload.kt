package com.ss.android.ex.ui.mvrx

import ex.ui.mvrx.ResponseMsg

/**
 * 分页请求 payload 信息.
 * @property hasMore 是否还有更多.
 * @property pageNum 当前分页.
 * @constructor Creates an Payload instance.
 */
data class Payload(
    val hasMore: Boolean = true,
    val pageNum: Int = 1,
    val respMsg: ResponseMsg? = null
)
