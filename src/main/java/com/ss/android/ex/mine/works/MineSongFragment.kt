/*
 * Shows the user's song works as an Epoxy list driven by the MvRx state in SongListViewModule. The
 * controller rebuilds from each WorkListState: it toggles the error and empty layouts and emits
 * one item per work. Tapping an item opens a player route, and the more button opens a share
 * action sheet. onViewCreated subscribes to the state to show delete toasts and end
 * pull-to-refresh, and adds a scroll listener that pages in more works near the end. The dialog is
 * kept in a field so it can be dismissed when the view is destroyed.
 */
package com.ss.android.ex.mine.works

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.playback.MineSongMoreMenuListener
import app.mine.playback.SongPlayerCallbackHolder
import app.mine.playback.mineSongItem
import router.Router
import app.share.SingerUrls
import app.ui.loadmore.loadMoreView
import app.user.UserInfoHolder
import app.util.ScreenUtil
import app.util.ToastUtils
import app.view.extensions.gone
import app.view.extensions.visible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.MvRxEpoxyController
import com.tt.ellaza.Common.UserWork
import ex.ui.mvrx.simpleController
import java.lang.ref.WeakReference

class MineSongFragment : BaseEpoxyFragment(R.layout.fragment_mine_works) {

  private val songListViewModule: SongListViewModule by fragmentViewModel()

  /**
   * Holds the most recent share sheet; each call to showShareMenu replaces it.
   */
  private var actionSheetDialog: ActionSheetDialog? = null

  /**
   * Exposes the private view model and dialog to code that only holds a fragment reference.
   */
  companion object {
    fun getViewModelOf(fragment: MineSongFragment) = fragment.songListViewModule

    fun getActionSheetDialog(fragment: MineSongFragment) = fragment.actionSheetDialog
  }

  override fun createEpoxyController(): MvRxEpoxyController = simpleController(songListViewModule) {
    // With an empty list, only a finished request changes the layouts. While the state is Loading
    // or Uninitialized, neither branch runs, so the visibility stays as it was.
    if (it.dataList.isEmpty()) {
      if (it.request is Fail) {
        postAction {
          errorLayout?.visible()
          view?.findViewById<View>(R.id.emptyLayout)?.gone()
        }
      } else if (it.request is Success) {
        postAction {
          errorLayout?.gone()
          view?.findViewById<View>(R.id.emptyLayout)?.apply {
            visible()
            findViewById<TextView>(R.id.ivEmptyText)?.text = getString(R.string.work_no_opcus)
          }
        }
      }
    } else {
      postAction {
        requireView().findViewById<View>(R.id.emptyLayout).gone()
        errorLayout?.gone()
      }
      it.dataList.forEach { work ->
        mineSongItem {
          // The workId serves as the Epoxy model id, so each item keeps its identity across
          // rebuilds.
          id(work.workId)
          createTime(work.createTime)
          // A missing cover or name falls back to an empty string.
          coverPicUrl(work.recordingVideoInfo?.coverPic?.url ?: "")
          reviewStatus(work.reviewStatus)
          lessonName(work.recordingVideoInfo?.videoName ?: "")
          clickListener {
            openPlayer(work)
          }
          moreClickListener {
            showShareMenu(work)
          }
        }
      }
      // Show a load-more footer while the next page is loading
      if (it.request is Loading && getRefreshLayout()?.isRefreshing == false) {
        // This footer is shown only for paging. During a pull-to-refresh, the refresh layout's own
        // indicator is used instead.
        loadMoreView {
          id("footer")
        }
      }
    }
  }

  private fun openPlayer(work: UserWork) {
    // A work whose reviewStatus is 3 gets the audit-failed toast instead of opening the player.
    if (work.reviewStatus == 3) {
      ToastUtils.showToastResourceGlobal(R.string.work_audit_failed_tip)
      return
    }
    context?.run {
      // A weak reference lets the player screen call back into the view model without keeping it
      // alive after this fragment is gone.
      SongPlayerCallbackHolder.callbackRef = WeakReference(songListViewModule)
      Router.route(this, "//mine/songWorksPlayer")
          .putParam("video_id", work.recordingVideoInfo?.videoId)
          .open()
    }
  }

  private fun showShareMenu(work: UserWork) {
    // The first menu option is turned off when reviewStatus is 2. The other two options are always
    // on.
    val options = MineMoreMenuView.MenuOptions(work.reviewStatus != 2, true, true)
    val listener = MineSongMoreMenuListener(this, work)
    val shareInfo = ShareInfo().apply {
      title = work.recordingVideoInfo?.videoName
      image = SingerUrls.withImageSuffix(
          work.recordingVideoInfo?.coverPic?.url ?: SingerUrls.getDefaultSingerUrl())
      url = SingerUrls.buildUserShareUrl(work.recordingVideoInfo?.videoId, 3,
          UserInfoHolder.userInfo?.userId ?: 0L)
      position = "all_work"
      content = "work_audio"
      resourceId = work.contentId.toString()
      desc = resources.getString(R.string.work_song_share_des)
    }
    // Without an attached activity, no sheet is built and the previous dialog reference is kept.
    activity?.run {
      val menuView = MineMoreMenuView(this, options, listener, shareInfo)
      actionSheetDialog = ActionSheetDialog(this, menuView)
      actionSheetDialog?.show()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val paddingV = ScreenUtil.dpToPx(16f)
    recyclerView.setPadding(0, paddingV, 0, paddingV)
    recyclerView.setItemSpacingDp(16)
    // deleteMsg is a string resource id. Null means there is nothing to show.
    songListViewModule.selectSubscribe(this, WorkListState::deleteMsg) {
      it?.run {
        ToastUtils.showToastResourceGlobal(this)
      }
    }
    songListViewModule.selectSubscribe(this, WorkListState::request) {
      val isSuccess = it is Success
      // Only a terminal request ends the refresh animation, and the success flag is passed
      // through. Loading states are ignored.
      if (isSuccess || it is Fail) {
        getRefreshLayout()?.finishRefresh(isSuccess)
      }
    }
    recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A callback with no vertical movement leaves the shadow and paging untouched.
            if (dy == 0) return
            requireView().findViewById<View>(R.id.tabShadow).visible()
            // Load the next page when the end of the list is near
            (recyclerView.layoutManager as? LinearLayoutManager)?.run {
              // With 20 items, a last visible position of 17 gives 20 > 20, which is false. A
              // position of 18 gives 21 > 20, which triggers loadMore. The itemCount check stops
              // paging from starting on an empty adapter.
              if (findLastVisibleItemPosition() + 3 > (recyclerView.adapter?.itemCount ?: 0)
                  && recyclerView.adapter?.itemCount ?: 0 > 0) {
                songListViewModule.loadMore()
              }
            }
          }

          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The tab shadow is shown on any vertical scroll and hidden once scrolling settles to
            // idle.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            requireView().findViewById<View>(R.id.tabShadow).gone()
          }
        })
  }

  override fun refresh() {
    songListViewModule.refresh()
  }

  override fun onDestroyView() {
    // The dialog is dismissed and its reference cleared so it does not outlive the fragment's
    // view.
    actionSheetDialog?.dismiss()
    actionSheetDialog = null
    super.onDestroyView()
  }
}
