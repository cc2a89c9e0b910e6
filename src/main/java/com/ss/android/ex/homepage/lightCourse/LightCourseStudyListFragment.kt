/*
 * Shows the user's in-progress light courses as a paged Epoxy list driven by the MvRx view model's
 * CommonListState. Each state change rebuilds the models from state.dataList and shows or hides
 * the error layout. A scroll listener asks the view model for the next page near the list end. A
 * subscription on the request field ends pull-to-refresh once a request succeeds or fails.
 */
package com.ss.android.ex.homepage.lightCourse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import router.Router
import app.course.epoxy.LightCourseStudyItemModel
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.viewmodule.LightCourseStudyListViewModule
import app.util.ScreenUtil
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.CommonListState
import com.ss.android.ex.ui.mvrx.MvRxEpoxyController
import app.ui.loadmore.LoadMoreView
import ex.ui.mvrx.simpleController
import app.view.extensions.gone
import app.view.extensions.visible
import com.tt.ellaza.Common
import com.tt.ellaza.V1LightCourseStudyingRecordList

class LightCourseStudyListFragment : BaseEpoxyFragment() {

    /**
     * Footer height in pixels; it stays 0 until onViewCreated computes it.
     */
    private var listBottomOffset = 0

    private val studyListViewModule: LightCourseStudyListViewModule by fragmentViewModel()

    override fun createEpoxyController(): MvRxEpoxyController {
        return simpleController(studyListViewModule) { state ->
            if (state.dataList.isEmpty()) {
                // The error layout is shown only when no records are loaded and the last request
                // failed, and no models are built in that case.
                if (state.request is Fail) {
                    postAction {
                        getErrorLayout()?.visible()
                    }
                    return@simpleController
                }
            } else {
                // View changes are posted rather than made directly while models are being built.
                postAction {
                    getErrorLayout()?.gone()
                }
            }
            if (state.dataList.isEmpty()) {
                return@simpleController
            }
            state.dataList.forEach { courseInfo ->
                if (courseInfo.lightCourse?.lightCourseId != null) {
                    LightCourseStudyItemModel().apply {
                        setModelId(courseInfo.lightCourse!!.lightCourseId)
                        coverUrl(courseInfo.lightCourse?.smallCover?.url ?: "")
                        name(courseInfo.lightCourse?.name ?: "")
                        des(courseInfo.lightCourse?.description ?: "")
                        currentStudy(courseInfo.lessonTitle ?: "")
                        clickListener {
                            openLightCourse(courseInfo.lightCourse)
                        }
                    }.addTo(this)
                }
            }

            // The footer is left out while a pull-to-refresh is in progress. Otherwise it shows
            // the load-more indicator only while a request is Loading.
            getRefreshLayout()?.let {
                if (!it.isRefreshing) {
                    LoadMoreView().apply {
                        id("footer")
                        withHeight(listBottomOffset)
                        withLoadMore(state.request is Loading)
                    }.addTo(this)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, if the dimension is 80 px and 21 dp converts to 63 px at density 3, the
        // footer is 17 px tall.
        listBottomOffset = resources.getDimensionPixelOffset(R.dimen.mini_player_page_common_margin_bottom) - ScreenUtil.dpToPx(21f)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with zero deltas after a layout pass, so only
                // real scrolls can trigger paging.
                if (dy == 0) {
                    return
                }
                val layoutManager = recyclerView.layoutManager
                if (layoutManager !is LinearLayoutManager) {
                    return
                }
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val adapter = recyclerView.adapter ?: return
                val totalItemCount = adapter.itemCount
                // 距离列表末尾不足3项时加载下一页
                if (lastVisibleItem + 3 > totalItemCount) {
                    // Example: with 20 items, including the footer, a last visible position of 18
                    // gives 21 > 20 and loads more, while 17 does not.
                    if (adapter.itemCount > 0) {
                        studyListViewModule.loadMore()
                    }
                }
            }
        })

        studyListViewModule.selectSubscribe(
            this,
            CommonListState<V1LightCourseStudyingRecordList.LightCourseStudyRecordStruct>::request
        ) { request ->
            val isFailed = request is Fail
            // Only finished requests end the refresh animation, with the success flag passed
            // through. Other request states leave it running.
            if (request is Success || isFailed) {
                getRefreshLayout()?.finishRefresh(request is Success)
            }
        }
    }

    override fun refresh() {
        studyListViewModule.refresh()
    }

    /**
     * 跳转轻课页面
     */
    private fun openLightCourse(lightCourse: Common.LightCourseInfoStruct?) {
        activity?.let {
            // Nothing opens once the fragment is detached from its activity. The id parameter is
            // null when lightCourse is null.
            val route = Router.buildRoute(it, "//album/lightCourse")
            route.withParam("light_course_id", lightCourse?.lightCourseId)
            route.open()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
