/*
 * Drives paged list loading. fetchData reads the current state and skips the call while a request
 * is loading or when loading more past the last page. It then executes the subclass's observable
 * and folds each emitted Async into new state through reduceState. A refresh replaces the list
 * only on success, while load-more appends whatever page arrives. The init block starts a refresh
 * during construction, so anything createFetchObservable reads must be ready before subclass
 * fields initialize.
 */
package com.ss.android.ex.ui.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.log.AppLogger
import com.ss.android.ex.ui.base.MvRxViewModel
import io.reactivex.Observable
import kotlin.Pair

abstract class MvRxListViewModule<ITEM, STATE : MvListRxState<ITEM>>(initialState: STATE) :
    MvRxViewModel<STATE>(initialState) {

    init {
        refresh()
    }

    /**
     * 加载更多
     */
    fun loadMore() = fetchData()

    fun refresh() = fetchData(true)

    open fun fetchData(refresh: Boolean = false) {
        withState { state ->
            if (state.request is Loading) {
                return@withState
            }
            // Refresh ignores hasMore, but load-more stops once the last payload said there are no
            // more pages.
            if (!refresh && !state.payload.hasMore) {
                return@withState
            }
            onFetchStarted()
            createFetchObservable(state, refresh).execute { _request ->
                val prevState = this
                // A failed refresh keeps the old list, while load-more appends the new page when
                // one is present and otherwise leaves the list unchanged.
                val dataList = if (refresh) {
                    if (_request is Success) {
                        _request().first
                    } else {
                        prevState.dataList
                    }
                } else {
                    prevState.dataList + (_request()?.first ?: emptyList())
                }

                if (_request !is Loading) {
                    onFetchFinished()
                }

                if (_request is Success) {
                    val respMsg = _request().second.respMsg
                    // A null respMsg also counts as an error, since null is not equal to 0.
                    if (respMsg?.errNo != 0) {
                        recordErrorEvent(respMsg?.errTips, false)
                    }
                } else if (_request is Fail) {
                    recordErrorEvent(_request.error.message, true)
                }

                // Without a new payload, the old paging info is kept and its respMsg is cleared,
                // so a stale message does not carry over.
                val payload = _request()?.second ?: prevState.payload.copy(respMsg = null)

                reduceState(prevState, dataList, _request, payload)
            }
        }
    }

    /**
     * The default only logs. isNetworkError is true for a failed stream and false for a success
     * whose errNo is not 0.
     */
    open fun recordErrorEvent(errorMsg: String?, isNetworkError: Boolean) {
        AppLogger.debug(
            "MvRxListViewModule",
            "recordErrorEvent errorMsg $errorMsg isNetworkError $isNetworkError"
        )
    }

    open fun onFetchStarted() {
    }

    open fun onFetchFinished() {
    }

    /* abstract */

    abstract fun createFetchObservable(state: STATE, refresh: Boolean): Observable<Pair<List<ITEM>, Payload>>
    /**
     * MvRxCommonListViewModule implements this with copy for CommonListState.
     */
    abstract fun reduceState(
        currentState: STATE,
        dataList: List<ITEM>,
        request: Async<Pair<List<ITEM>, Payload>>,
        payload: Payload
    ): STATE

    companion object
}
