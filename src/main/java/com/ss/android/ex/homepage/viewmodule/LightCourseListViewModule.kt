/*
 * Pages through light courses 20 at a time, using the same scheme as the class list. It reports
 * quality statistics for the light lesson tab scene when a fetch starts and when it finishes. A
 * fetch error is recorded by the base class and also reported as an event on the tab's error
 * scene.
 */
package com.ss.android.ex.homepage.viewmodule

import app.list.mapper.LightCourseListMapper
import app.monitor.quality.QualityStats
import app.lesson.api.LessonApi
import com.ss.android.ex.monitor.quality.ExQualityScene
import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.MvRxCommonListViewModule
import com.ss.android.ex.ui.mvrx.Payload
import com.tt.ellaza.Common
import com.tt.ellaza.V2LightCourseListBrow
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LightCourseListViewModule(initialState: CommonListState<Common.LightCourseInfoStruct>) :
    MvRxCommonListViewModule<Common.LightCourseInfoStruct>(initialState) {

    /**
     * Reports the light lesson tab scene through reportSafe as a fetch begins.
     */
    override fun onFetchStarted() {
        QualityStats.reportSafe(ExQualityScene.List.TAB_LIGHT_LESSON_LIST)
    }

    /**
     * Pairs with onFetchStarted, logging the same scene through reportLog once the fetch ends.
     */
    override fun onFetchFinished() {
        QualityStats.reportLog(ExQualityScene.List.TAB_LIGHT_LESSON_LIST)
    }

    override fun recordErrorEvent(message: String?, refresh: Boolean) {
        // Keeps the base error recording, then also reports a Display event on the error scene
        // with the refresh flag and message.
        super.recordErrorEvent(message, refresh)
        QualityStats.reportEvent(
            ExQualityScene.CoreScene.TAB_LIGHT_LESSON_LIST_ERROR,
            "Display",
            refresh,
            message
        )
    }

    override fun createFetchObservable(
        state: CommonListState<Common.LightCourseInfoStruct>,
        refresh: Boolean
    ): Observable<Pair<List<Common.LightCourseInfoStruct>, Payload>> {
        val request = V2LightCourseListBrow.LightCourseListRequestV2()
        // A refresh requests page 1; otherwise the request uses the stored pageNum plus one, e.g.
        // 2 gives page 3.
        if (refresh) {
            request.pageNo = 1
        } else {
            request.pageNo = state.payload.pageNum + 1
        }
        request.pageCount = 20
        return LessonApi.getLightCourseList(request).map(LightCourseListMapper(refresh, state, request))
            .subscribeOn(Schedulers.io())
    }
}
