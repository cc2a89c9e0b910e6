/*
 * Shows a paged list of lessons in an Epoxy RecyclerView, built from the CommonListState held by
 * LessonListViewModule. On each state change the controller emits an optional intro banner, one
 * row per usable lesson, and a load-more footer whose height is set in onViewCreated. A scroll
 * listener asks the view model for more items near the end of the list. A subscription on request
 * ends pull-to-refresh. The first refresh runs only after both of these are attached.
 */
package com.ss.android.ex.homepage.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import router.Router
import app.homepage.ui.HomePagePrefs
import com.ss.android.ex.common.item.lessonListBannerItemModel
import com.ss.android.ex.common.item.lessonListItemModel
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.viewmodule.LessonListViewModule
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.CommonListState
import app.ui.loadmore.loadMoreView
import ex.ui.mvrx.simpleController
import app.view.extensions.gone
import com.tt.ellaza.Common.SingerClazzStruct

class LessonListFragment : BaseEpoxyFragment() {

    private val lessonListViewModule: LessonListViewModule by fragmentViewModel()

    override fun createEpoxyController() = simpleController(lessonListViewModule) { lessonList ->
        if (lessonList.request is Fail || lessonList.dataList.isEmpty()) {
            postAction {
                getErrorLayout()?.gone()
            }
            return@simpleController
        }
        // The banner is shown until the prefs report that the intro has been seen; its fixed id 0
        // keeps it a single stable row.
        if (!HomePagePrefs.isLessonIntroShown()) {
            lessonListBannerItemModel {
                id(0)
            }
        }
        if (lessonList.dataList.isNotEmpty()) {
            lessonList.dataList.forEachIndexed { index, data ->
                val common = data?.commonParam ?: return@forEachIndexed
                lessonListItemModel {
                    id(common.resourceId)
                    position(index)
                    name(common.name ?: "")
                    coverUrl(data.singerClazz?.coverImgInfo?.url ?: "")
                    englishName(common.englishName ?: "")
                    description(common.description ?: "")
                    playNum(common.playNum)
                    lessonCount(lessonList.dataList.size)
                    moduleList(data.singerClazz?.moduleList ?: listOf())
                    clickListener {
                        openLessonLink(data)
                    }
                }
            }

            loadMoreView {
                id("footer")
                withHeight(bottomOffset)
                // The footer spinner shows only while a request is in the Loading state.
                withLoadMore(lessonList.request is Loading)
            }
        }
    }
    /**
     * This stays 0 until onViewCreated sets it, and it is read on each controller build.
     */
    private var bottomOffset: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).run {
            val standardOffset =
                resources.getDimension(R.dimen.vertical_page_common_margin).toInt()
            marginStart = standardOffset
            marginEnd = standardOffset
        }

        // footer 高度：迷你播放器的底部留白减去 item 自身的纵向 margin
        bottomOffset = resources.getDimensionPixelOffset(R.dimen.mini_player_page_common_margin_bottom) -
            resources.getDimensionPixelOffset(R.dimen.light_course_item_margin_vertical)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks with no vertical movement, such as horizontal scrolls or layout
                // passes, are ignored.
                if (dy == 0) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val last = layoutManager.findLastVisibleItemPosition()
                val adapter = recyclerView.adapter
                val adapterCount = adapter?.itemCount ?: 0
                // adapterCount includes the banner and footer; with 20 items, last 17 gives 20 >
                // 20 (no load) and last 18 gives 21 > 20 (load). This fires on every qualifying
                // scroll event.
                if (adapter != null && (last + 3) > adapterCount) {
                    // 最后一个可见位置距离末尾不足 3 个 item 时，加载更多
                    // 注意这里是 adapterCount 而非 dataSize，因为 adapter 中可能有若干非数据 item
                    if (adapterCount > 0) {
                        lessonListViewModule.loadMore()
                    }
                }
            }
        })

        lessonListViewModule.selectSubscribe(this, CommonListState<SingerClazzStruct>::request) {
            val status = it
            val success = status is Success<*>

            // Loading and other states leave the refresh indicator running; finishRefresh receives
            // true only on Success.
            if (success || status is Fail<*>) {
                getRefreshLayout()?.finishRefresh(success)
            }
        }

        // This runs after the listener and subscription are attached, so the first result can end
        // the refresh indicator.
        refresh()
    }

    override fun refresh() {
        lessonListViewModule.refresh()
    }

    private fun openLessonLink(data: SingerClazzStruct?) {
        // Does nothing when there is no resourceId or when the fragment has no activity.
        val resourceId = data?.commonParam?.resourceId ?: return
        activity?.let { context ->
            Router.build(context, "//lesson/link").apply {
                putLong("resource_id", resourceId)
                putString("enter_from", "course_list")
                open()
            }
        }
    }
}
