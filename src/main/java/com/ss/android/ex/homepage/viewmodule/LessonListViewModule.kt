/*
 * Pages through the class list 20 items at a time, building each request from the refresh flag and
 * the page number stored in the payload, and maps the response through ClazzListMapper.
 */
package com.ss.android.ex.homepage.viewmodule

import app.list.mapper.ClazzListMapper
import app.lesson.api.LessonApi
import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.MvRxCommonListViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common
import com.tt.ellaza.V1ClazzListBrow
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LessonListViewModule(initialState: CommonListState<Common.SingerClazzStruct>) :
    MvRxCommonListViewModule<Common.SingerClazzStruct>(
        initialState) {

    override fun createFetchObservable(
        state: CommonListState<Common.SingerClazzStruct>,
        refresh: Boolean
    ): Observable<Pair<List<Common.SingerClazzStruct>, Payload>> {
        val request = V1ClazzListBrow.ClazzListBrowRequest()
        // A refresh restarts at page 1; otherwise the next page follows the stored one, e.g.
        // pageNum 3 loads page 4.
        if (refresh) {
            request.pageNo = 1
        } else {
            request.pageNo = state.payload.pageNum + 1
        }
        request.pageCount = 20
        request.independentClazz = 1
        return LessonApi.getClazzList(request)
            .map(ClazzListMapper(refresh, state, request))
            .subscribeOn(Schedulers.io())
    }
}
