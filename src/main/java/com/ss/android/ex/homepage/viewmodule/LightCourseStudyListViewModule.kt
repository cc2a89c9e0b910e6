/*
 * Loads paged light-course study records for a logged-in user and shows an empty, successful list
 * when nobody is logged in. fetchData checks the login state first and otherwise defers to the
 * base list module. createFetchObservable turns the current state into a page request, calls
 * LessonApi, maps the response with StudyRecordListMapper using the same request and refresh flag,
 * and runs the call on the IO scheduler.
 */
package com.ss.android.ex.homepage.viewmodule

import com.airbnb.mvrx.Success
import app.lesson.api.LessonApi
import app.account.AccountFacade
import app.list.mapper.StudyRecordListMapper
import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.MvRxCommonListViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordListRequest
import com.tt.ellaza.V1LightCourseStudyingRecordList.LightCourseStudyRecordStruct
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LightCourseStudyListViewModule(initialState: CommonListState<LightCourseStudyRecordStruct>)
    : MvRxCommonListViewModule<LightCourseStudyRecordStruct>(initialState) {

    override fun fetchData(isRefresh: Boolean) {
        if (!AccountFacade.isLogin) {
            withState {
                // Without a login, the state gets an empty list and a Success holding an empty
                // list with the existing payload, so the screen leaves any loading state without
                // making a request.
                this@LightCourseStudyListViewModule.setState {
                    copy(emptyList(),
                        Success(Pair(emptyList(), payload)))
                }
            }
        } else {
            super.fetchData(isRefresh)
        }
    }

    override fun createFetchObservable(state: CommonListState<LightCourseStudyRecordStruct>,
                        isRefresh: Boolean):
            Observable<Pair<List<LightCourseStudyRecordStruct>, Payload>> {
        val request = LightCourseStudyRecordListRequest()
        // A refresh always restarts at page 1. Otherwise it asks for the page after the stored
        // one; for example, a payload pageNum of 3 requests page 4.
        if (isRefresh) {
            request.pageNo = 1
        } else {
            request.pageNo = state.payload.pageNum + 1
        }
        // Each page asks for 10 records.
        request.pageCount = 10
        return LessonApi.getLightCourseStudyRecordList(request)
            .map(StudyRecordListMapper(isRefresh, state,
                request))
            .subscribeOn(Schedulers.io())

    }
}
