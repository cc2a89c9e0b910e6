/*
 * Holds the work list screen state: the loaded works, the request status and its payload as
 * MvListRxState requires, and an optional string resource id for a deletion message.
 */
package com.ss.android.ex.mine.works

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.ss.android.ex.ui.mvrx.MvListRxState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common.UserWork

data class WorkListState(override val dataList: List<UserWork> = emptyList(),
                         override val request: Async<Pair<List<UserWork>, Payload>> = Uninitialized,
                         override val payload: Payload = Payload(),
                         val deleteMsg: Int? = null) : MvListRxState<UserWork>
