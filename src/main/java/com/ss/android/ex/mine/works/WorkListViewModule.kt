/*
 * Keeps a paged list of user works as MvRx state for a works screen and feeds it to view
 * callbacks. createFetchObservable builds each page request and reduceState folds the result into
 * dataList, request and payload; both override MvRxListViewModule hooks. Deleting calls the server
 * and updates dataList together with a deleteMsg string resource. observeWorks passes dataList and
 * non-null deleteMsg changes to the caller, and subclasses pick the list through getWorkListType.
 */
package com.ss.android.ex.mine.works

import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Async
import app.lesson.api.LessonApi
import app.mine.playback.WorkListMapper
import app.mine.playback.WorkListView
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.mvrx.MvRxListViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common.UserWork
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkRequest
import com.tt.ellaza.V1UserWorkListBrow.UserWorkListBrowRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

abstract class WorkListViewModule(initialState: WorkListState) : MvRxListViewModule<UserWork, WorkListState>(initialState), WorkListView {
    override fun fetchWorks(refresh: Boolean) {
        fetchData(refresh)
    }

    override fun onWorkDelete(userWork: UserWork) {
        val request = DeleteUserWorkRequest().apply {
            this.workId = userWork.workId
        }
        LessonApi.deleteUserWork(request)
                .subscribeOn(Schedulers.io())
                .execute {
                    // Only a Success whose body has errNo 0 counts as deleted; any other
                    // non-loading result, including Success with a nonzero errNo, sets the failure
                    // message.
                    if (it is Success && it()?.errNo == 0) {
                        // Drop the deleted work from the current list
                        val list = dataList.toMutableList()
                        // Matches on the id sent in the request; if no entry matches, index is -1,
                        // the list stays as it was, and the success message is still set.
                        val index = list.indexOfFirst { work -> work.workId == request.workId }
                        if (index >= 0) {
                            list.removeAt(index)
                        }
                        copy(dataList = list, deleteMsg = R.string.common_text_delete_success)
                    } else if (it is Loading) {
                        // Clears the last message while the request runs; the deleteMsg subscriber
                        // in observeWorks skips null.
                        copy(deleteMsg = null)
                    } else {
                        copy(deleteMsg = R.string.common_text_delete_fail)
                    }
                }
    }

    override fun observeWorks(lifecycleOwner: LifecycleOwner,
                         dataSubscriber: (List<UserWork>) -> Unit,
                         deleteMsgSubscriber: (Int) -> Unit) {
        selectSubscribe(lifecycleOwner, WorkListState::dataList) { dataSubscriber(it) }
        selectSubscribe(lifecycleOwner, WorkListState::deleteMsg) { it?.run { deleteMsgSubscriber(this) } }
    }

    /**
     * Removes only the first entry with the same workId; the break stops the index loop as soon as
     * the list has shrunk.
     */
    override fun onWorkClick(userWork: UserWork) {
        setState {
            val list = dataList.toMutableList()
            for (i in list.indices) {
                if (list[i].workId == userWork.workId) {
                    list.removeAt(i)
                    break
                }
            }
            copy(dataList = list)
        }
    }

    override fun createFetchObservable(state: WorkListState, refresh: Boolean): Observable<Pair<List<UserWork>, Payload>> {
        val request = UserWorkListBrowRequest()
        // A refresh starts again at page 1; otherwise the request asks for the page after
        // payload.pageNum, so pageNum 2 requests page 3, 20 works per page.
        if (refresh) {
            request.pageNo = 1
        } else {
            request.pageNo = state.payload.pageNum + 1
        }
        request.workListType = getWorkListType()
        request.pageCount = 20
        return LessonApi.getUserWorkList(request)
                .map(WorkListMapper(refresh, state, request))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The list, the async request state and the paging payload are replaced together in one copy.
     */
    override fun reduceState(currentState: WorkListState, dataList: List<UserWork>, request: Async<Pair<List<UserWork>, Payload>>, payload: Payload): WorkListState {
        return currentState.copy(dataList = dataList, request = request, payload = payload)
    }

    /**
     * Sets workListType on every page request, so each subclass loads its own kind of work list.
     */
    abstract fun getWorkListType(): Int

    companion object {
    }
}
