/*
 * Holds the home page list state: the element list with its request and paging payload, plus a
 * separate request status and page counter for the sing-dance section, starting at page 1.
 */
package com.ss.android.ex.homepage.viewmodule

import app.homepage.tabhome.model.TabHomeElement
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.ss.android.ex.ui.mvrx.MvListRxState
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.V2HpSingDanceList

data class HomePageState(
    override val dataList: List<TabHomeElement> = emptyList(),
    override val request: Async<Pair<List<TabHomeElement>, Payload>> = Uninitialized,
    override val payload: Payload = Payload(),
    val singDanceRequest: Async<V2HpSingDanceList.HpSingDanceResponseV2> = Uninitialized,
    val singDancePageNum : Int = 1
): MvListRxState<TabHomeElement>
