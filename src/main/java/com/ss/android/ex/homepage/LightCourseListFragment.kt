/*
 * Builds a light-course page from two view models, a study list and a paged course list, through
 * an Epoxy controller that rebuilds whenever either state changes. Each build ends pull-to-refresh
 * once both requests have settled, and shows the error layout only when both failed with no data.
 * It then adds a banner, up to four study items, a header with every course, and a load-more
 * footer. Scrolling fades the title bar in and asks the course list for its next page near the
 * end, while refresh() reloads both lists.
 */
package com.ss.android.ex.homepage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.homepage.ui.LightCourseLoadingListener
import app.course.epoxy.LightCourseBannerModel
import app.course.epoxy.LightCourseHeaderModel
import app.course.epoxy.LightCourseItemModel
import app.course.epoxy.TabLightCourseStudyItemModel
import app.course.epoxy.TabLightCourseStudyModel
import app.util.ScreenUtil
import app.ui.loadmore.LoadMoreView
import ex.ui.mvrx.simpleController
import app.view.extensions.gone
import app.view.extensions.visible
import router.Router
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.ss.android.ex.homepage.viewmodule.LightCourseListViewModule
import com.ss.android.ex.homepage.viewmodule.LightCourseStudyListViewModule
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshHeaderView
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.MvRxEpoxyController
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.tt.ellaza.Common
import kotlin.math.abs

class LightCourseListFragment : BaseEpoxyFragment(R.layout.fragment_light_course_list) {

    private val studyListViewModule: LightCourseStudyListViewModule by fragmentViewModel()
    private val courseListViewModule: LightCourseListViewModule by fragmentViewModel()
    /**
     * Footer height in pixels, set in onViewCreated as the mini-player bottom margin minus the
     * item vertical margin, and 0 until then.
     */
    private var marginOffset = 0

    override fun createEpoxyController(): MvRxEpoxyController = simpleController(studyListViewModule, courseListViewModule) { studyState, courseList ->
        LightCourseBannerModel()
            .id("header")
            .addTo(this)

        // Refresh finishes only when both requests are Fail or Success, and reports success only
        // if both succeeded, so one failure marks the whole refresh as failed.
        if ((studyState.request is Fail || studyState.request is Success)
            && (courseList.request is Fail || courseList.request is Success)
        ) {
            getRefreshLayout()?.finishRefresh(studyState.request is Success && courseList.request is Success)
        }
        // The error layout appears only when both requests failed and both lists are empty, and
        // the build stops there so only the banner remains.
        if ((studyState.request is Fail && studyState.dataList.isEmpty()) && courseList.request is Fail && courseList.dataList.isEmpty()) {
            postAction {
                getErrorLayout()?.visible()
            }
            return@simpleController
        } else if (studyState.dataList.isNotEmpty() || courseList.dataList.isNotEmpty()) {
            postAction {
                getErrorLayout()?.gone()
            }
        }

        if (studyState.dataList.isNotEmpty()) {
            TabLightCourseStudyModel()
                .setDescription("study")
                .setModels(studyState.dataList.let { list ->
                    (if (list.size > 4) {
                        list.subList(0, 4)
                    } else {
                        list
                    }).filter {
                        it.lightCourse != null
                    }.map {
                        TabLightCourseStudyItemModel()
                            .setModelId(it.lightCourse!!.lightCourseId)
                            .name(it.lightCourse?.name ?: "")
                            .studyProgress(it.lessonTitle ?: "")
                            .clickListener {
                                openLightCourse(it.lightCourse)
                            }
                            .coverUrl(it.lightCourse?.smallCover?.url ?: "")
                    }
                })
                .withHasMore(studyState.dataList.size > 4)
                .addTo(this)
        }

        if (courseList.dataList.isNotEmpty()) {
            LightCourseHeaderModel()
                .id("boutiqueHeader")
                .addTo(this)

            // The id joins course id and index, so a course listed twice still gets distinct model
            // ids.
            courseList.dataList.forEachIndexed { index, it ->
                LightCourseItemModel()
                    .idFromCharSequence("${it.lightCourseId} $index")
                    .name(it.name ?: "")
                    .des(it.description ?: "")
                    .lessonCount(it.lessonCount)
                    .playNum(it.playNum)
                    .price(it.tradeInfo?.price ?: 0)
                    .displayPrice(it.tradeInfo?.displayPrice ?: 0)
                    .coverUrl(it.smallCover?.url ?: "")
                    .lightCourseType(it.lightCourseType)
                    .clickListener {
                        openLightCourse(it)
                    }
                    .addTo(this)
            }

           // The footer is added only when a refresh layout exists and is not refreshing, and it
           // shows loading while the course request is Loading.
           getRefreshLayout()?.takeIf { !it.isRefreshing }?.also {
               LoadMoreView()
                   .id("footer")
                   .withHeight(marginOffset)
                   .withLoadMore(courseList.request is Loading)
                   .addTo(this)
            }
        }
    }

    override fun onVisibleResumed() {
        super.onVisibleResumed()
        // With the error layout showing, both lists reload, otherwise only the study list reloads
        // and the loaded course pages are kept.
        if (getErrorLayout()?.visibility == View.VISIBLE) {
            refresh()
        } else {
            studyListViewModule.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CommonTitlebarLayout>(R.id.layTitle).ivBack.visibility = View.INVISIBLE
        requireView().findViewById<CommonTitlebarLayout>(R.id.layTitle).tvTitle.text = getString(R.string.light_course)
        marginOffset =  (resources.getDimensionPixelOffset(R.dimen.mini_player_page_common_margin_bottom)
            - resources.getDimensionPixelOffset(R.dimen.light_course_item_margin_vertical))
        // Scroll distance over which the title goes from transparent to opaque.
        val limitScrollHeight = ScreenUtil.dpToPx(28f)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fade the title bar in as the first item scrolls out of view
                val child = recyclerView.layoutManager?.findViewByPosition(0)
                // When position 0 has no view, the banner has scrolled fully away, so the title is
                // fully opaque.
                if (child == null) {
                    requireView().findViewById<CommonTitlebarLayout>(R.id.layTitle).alpha = 1f
                } else if (child.top < 0) {
                    // Alpha is the distance scrolled past, divided by 28dp, so a top of -14dp
                    // gives 0.5.
                    requireView().findViewById<CommonTitlebarLayout>(R.id.layTitle).alpha = abs(child.top).toFloat() / limitScrollHeight
                } else {
                    requireView().findViewById<CommonTitlebarLayout>(R.id.layTitle).alpha = 0f
                }

                // Callbacks with no vertical movement, such as after a layout pass, skip the
                // paging check.
                if (dy == 0) {
                    return
                }

                // Load the next page once the last visible item is close to the end
                val lastVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                val totalItemCount = recyclerView.adapter ?: return
                // Paging fires once the last visible position plus three exceeds the adapter
                // count. With 20 items, position 17 gives 20, which does not fire, while 18 gives
                // 21, which does. It can fire on each scroll step that meets this.
                if (lastVisibleItem + 3 > totalItemCount.itemCount && totalItemCount.itemCount > 0) {
                    courseListViewModule.loadMore()
                }
            }
        })
        (getRefreshLayout()?.refreshHeader as? ExSmartRefreshHeaderView)
            ?.setOnRefreshStatusListener(LightCourseLoadingListener(this))
    }

    override fun refresh() {
        courseListViewModule.refresh()
        studyListViewModule.refresh()
    }

    /**
     * Opens the course page through the router. The id parameter is null when the struct is null,
     * and nothing opens when the fragment has no activity.
     */
    fun openLightCourse(lightCourseInfoStruct: Common.LightCourseInfoStruct?) {
        activity?.let {
            Router.build(it, "//album/lightCourse")
                .withParam("light_course_id", lightCourseInfoStruct?.lightCourseId)
                .open()
        }
    }

    override fun onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView()
    }
}
