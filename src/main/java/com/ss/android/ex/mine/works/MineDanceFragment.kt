/*
 * Shows the user's dance works as a three-column Epoxy grid backed by DanceListViewModule, whose
 * state drives the item models, the load-more footer and the empty or error layouts. Scrolling
 * near the end asks the view model for the next page, and pull-to-refresh is finished once a
 * request reaches Success or Fail. Tapping a work either opens the delete sheet or routes to the
 * player with the tile's screen geometry for the transition. Before routing, weak references to
 * the view model and this fragment are stored in shared holders, and onDestroy clears them.
 */
package com.ss.android.ex.mine.works

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.playback.DancePlayerCallbackHolder
import app.mine.playback.FixedThreeSpanCalculator
import app.mine.playback.MineDanceItemModel
import app.mine.playback.ThirdSpanCalculator
import app.mine.playback.UserWorkPairProvider
import app.util.ScreenUtil
import app.ui.swipescale.animation.ImageItemInfo
import app.ui.swipescale.animation.ImageTransformInfo
import app.ui.swipescale.animation.ViewPositionProvider
import app.ui.loadmore.LoadMoreView
import ex.ui.mvrx.simpleController
import app.sdk.GsonUtils
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import router.Router
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.MvRxEpoxyController
import com.tt.ellaza.Common.UserWork
import java.lang.ref.WeakReference

/**
 * As a ViewPositionProvider, the fragment can report where a given work's tile currently sits on
 * screen.
 */
class MineDanceFragment : BaseEpoxyFragment(R.layout.fragment_mine_works),
        ViewPositionProvider<UserWork> {

    companion object {

    }

    private var deleteDialog: ActionSheetDialog? = null

    /**
     * The delete sheet's click handler is built only once, so it reads the work from this field,
     * which is replaced on every open.
     */
    private var pendingDeleteWork: UserWork? = null

    private val danceListViewModule: DanceListViewModule by fragmentViewModel()

    /**
     * When the list is empty, Fail shows the error layout and Success shows the empty text; any
     * other request state leaves both layouts as they are.
     */
    override fun createEpoxyController() = simpleController(danceListViewModule) { state ->
        if (state.dataList.isEmpty()) {
            if (state.request is Fail) {
                postAction {
                    errorLayout?.visible()
                    view?.findViewById<View>(R.id.emptyLayout)?.gone()
                }

            } else if (state.request is Success) {
                postAction {
                    errorLayout?.gone()
                    view?.findViewById<View>(R.id.emptyLayout)?.visible()
                    view?.findViewById<View>(R.id.emptyLayout)?.findViewById<TextView>(R.id.ivEmptyText)?.setText(
                            getString(R.string.work_no_opcus))
                }

            }
        } else {
            postAction {
                view?.findViewById<View>(R.id.emptyLayout)?.gone()
                errorLayout?.gone()
            }
            state.dataList.forEachIndexed { index, it ->
                MineDanceItemModel(

                ).apply {
                    id(it.workId)
                    createTime(it.createTime)
                    posterUrl(it.posterUrl ?: "")
                    coverPicUrl(it.recordingVideoInfo?.coverPic?.url ?: "")
                    workType(it.workType)
                    reviewStatus(it.reviewStatus)
                    clickListener { view ->
                        openWorkPlayer(it, view)
                    }
                }.spanSizeOverride(ThirdSpanCalculator).addTo(this)
            }
            // The footer is added only while a page is loading and the pull-to-refresh is not
            // running, so the two spinners never show together.
            if (state.request is Loading) {
                if (getRefreshLayout()?.isRefreshing == false) {
                    LoadMoreView()
                            .id("footer")
                            .spanSizeOverride(FixedThreeSpanCalculator)
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Scans only the visible layout positions and matches each Epoxy model id against the work id.
     * It returns the top-left of the tile's visible rect in global coordinates, or null if the
     * work is off screen.
     */
    override fun getLocation(data: UserWork): Pair<Int, Int>? {
        val layout = recyclerView.layoutManager as GridLayoutManager
        val firstViewPos = layout.findFirstVisibleItemPosition()
        val lastViewPos = layout.findLastVisibleItemPosition()
        for (index in firstViewPos..lastViewPos) {
            val vh = recyclerView.findViewHolderForLayoutPosition(index)
            if (vh is EpoxyViewHolder) {
                val model = vh.model
                if (model != null) {
                    if (model.id() == data.workId) {
                        val rect = Rect()
                        vh.itemView.getGlobalVisibleRect(rect)
                        return Pair(rect.left, rect.top)
                    }
                }
            }
        }
        return null
    }

    /**
     * These holders are static and are set in openWorkPlayer, so they are cleared here to drop the
     * references once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        DancePlayerCallbackHolder.callbackRef = null
        UserWorkPairProvider.callbackRef = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gridLayoutManager = GridLayoutManager(context, 3)

        // With the 12dp padding and the 4dp decoration on each side, tiles sit 16dp from the list
        // edge and 8dp apart from each other.
        recyclerView.setPadding(
                ScreenUtil.dpToPx(12f),
                ScreenUtil.dpToPx(12f),
                ScreenUtil.dpToPx(12f),
                ScreenUtil.dpToPx(12f)
        )

        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = ScreenUtil.dpToPx(4f)
                outRect.right = ScreenUtil.dpToPx(4f)
                outRect.top = ScreenUtil.dpToPx(4f)
                outRect.bottom = ScreenUtil.dpToPx(4f)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The tab shadow appears on any vertical movement and is hidden again in
                // onScrollStateChanged when scrolling goes idle.
                if (dy != 0) {
                    view.findViewById<View>(R.id.tabShadow).visible()
                }

                if (dy != 0) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the
                    // grid set above.
                    val lf = recyclerView.layoutManager as? LinearLayoutManager
                    if (lf != null) {
                        // Start loading the next page when the last row is within three items of the end
                        val findLastVisibleItemPosition = lf.findLastVisibleItemPosition() + 3
                        // For example, with the last visible position at 17 and 19 items, 20 > 19
                        // triggers loadMore. With 20 items, 20 > 20 does not. The footer counts as
                        // an item, and an empty adapter never triggers loading.
                        if (recyclerView.adapter != null
                                && findLastVisibleItemPosition > recyclerView.adapter!!.itemCount) {
                            if (recyclerView.adapter!!.itemCount > 0) {
                                danceListViewModule.loadMore()
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    view.findViewById<View>(R.id.tabShadow).gone()
                }
            }
        })

        // Only the terminal request states end the refresh animation, and the success flag is
        // passed along. Loading is ignored.
        danceListViewModule.selectSubscribe(this, WorkListState::request) {
            val success = it is Success
            if (success || it is Fail) {
                getRefreshLayout()?.finishRefresh(
                        success
                )
            }
        }
    }

    override fun refresh() {
        danceListViewModule.refresh()
    }

    private fun openWorkPlayer(it: UserWork, view: View) {
        // Works with review status 3 open the delete sheet instead of the player
        if (it.reviewStatus == 3) {
            showDeleteDialog(it)
        } else {
            // The tapped view's global rect and measured size, with an 8dp corner radius, serve as
            // both the enter and the exit transition. They are passed to the player as JSON.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val imageTransformInfo = ImageTransformInfo()

            imageTransformInfo.locationX = rect.left
            imageTransformInfo.locationY = rect.top
            imageTransformInfo.width = view.measuredWidth
            imageTransformInfo.height = view.measuredHeight
            imageTransformInfo.radius = ScreenUtil.dpToPx(8f).toFloat()

            val imageItemInfo = ImageItemInfo()
            imageItemInfo.enterTransition = imageTransformInfo
            imageItemInfo.exitTransition = imageTransformInfo
            // Nothing is routed when the fragment has no context.
            context?.let { c ->
                DancePlayerCallbackHolder.callbackRef = WeakReference(danceListViewModule)
                UserWorkPairProvider.callbackRef = WeakReference(this)
                val routeBuilder = Router.build(c, "//mine/danceWorksPlayer")
                routeBuilder.putBoolean("from_my_works", true)
                routeBuilder.putString("video_id", it.recordingVideoInfo?.videoId)
                routeBuilder.putString("anim_json", GsonUtils.toJson(imageItemInfo))
                routeBuilder.open()
            }
        }
    }

    private fun showDeleteDialog(userWork: UserWork) {
        activity?.let { activity ->
            pendingDeleteWork = userWork
            // The dialog and its inflated content are created once and reused on later opens until
            // onDestroyView drops them.
            if (deleteDialog == null) {
                val contentView = LayoutInflater.from(
                        activity).inflate(R.layout.layout_works_detail_delete, null, false)
                contentView.throttleClick {
                    pendingDeleteWork?.let { work -> danceListViewModule.onWorkDelete(work) }
                }
                deleteDialog = ActionSheetDialog(
                        activity,
                        contentView,
                        true
                )
            }
            deleteDialog?.show()
        }
    }

    /**
     * The dialog is dismissed and nulled before the view goes away, so the next showDeleteDialog
     * builds a fresh one for the current activity.
     */
    override fun onDestroyView() {
        deleteDialog?.dismiss()
        deleteDialog = null
        super.onDestroyView()
    }
}
