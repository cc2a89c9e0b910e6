/*
 * Handles actions from a favorite row's more menu. Cancelling a collection reports a click event,
 * asks the server to remove it and, on success, removes the matching presenter item. The MV action
 * opens the single video player for the resource. The stored position counts the play-all row on
 * the song tab, so it is shifted before it indexes the presenter list.
 */
package app.mine.favorite

import app.analytics.ClickEventReporter
import app.network.favorite.FavoriteNetworkHelper
import app.util.ToastUtils
import router.Router
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.favorite.MineFavoriteListFragment
import com.tt.ellaza.Common.UserCollectionInfo

class FavoriteMoreMenuListener(
    private val fragment: MineFavoriteListFragment,
    private val info: UserCollectionInfo,
    private val position: Int
) : MineMoreMenuView.MineMoreMenuListener {

  override fun onCollectionClick() {
    // Maps the numeric collection type to the event label; an unknown type is reported as an empty
    // string.
    val collectionType = when (info.collectionType) {
      1 -> "song"
      3 -> "song_list"
      2 -> "cartoon"
      else -> ""
    }
    ClickEventReporter.reportClickCollect(
        "my_collection",
        collectionType,
        "cancel_collect",
        info.resourceId.toString()
    )
    FavoriteNetworkHelper.removeUserCollection(
        fragment.autoDisposable,
        info.resourceId,
        info.collectionType
    ) {
      ToastUtils.showToastResourceGlobal(R.string.common_text_not_collected)
      if (it) {
        // the song tab shows a "play all" row before the items
        val pos = if (fragment.isSongTab()) position - 1 else position
        fragment.getPresenter().removeItem(pos)
      } else {
        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
      }
      fragment.moreMenuDialog?.dismiss()
    }
  }

  override fun onDeleteClick() {
  }

  override fun onMvClick() {
    val context = fragment.context
    if (context != null) {
      val builder = Router.buildRoute(context, "//videoPlayer/singleVideoPlayer")
      builder.withParam("resource_id", info.resourceId)
      builder.withParam("enter_from", "collection_play")
      builder.open()
    }
  }
}
