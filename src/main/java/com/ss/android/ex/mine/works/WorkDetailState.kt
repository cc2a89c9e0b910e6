/*
 * Holds the detail screen state: the loaded work, the async status of its fetch and of its
 * deletion, and an optional string resource id for the deletion result message.
 */
package com.ss.android.ex.mine.works

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.tt.ellaza.Common.UserWork
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkResponse
import com.tt.ellaza.V1UserWorkInfoBrow.UserWorkInfoBrowResponse

data class WorkDetailState(val work: UserWork? = null,
                           val request: Async<UserWorkInfoBrowResponse> = Uninitialized,
                           val deleteRequest: Async<DeleteUserWorkResponse> = Uninitialized,
                           val deleteMsg: Int? = null) : MvRxState
