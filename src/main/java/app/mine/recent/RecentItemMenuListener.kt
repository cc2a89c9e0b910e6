/*
 * Handles the more-menu actions for one recent-play entry: play its video, toggle its favorite
 * state, or ask to delete it. The favorite toggle calls FavoriteNetworkHelper. Only on success
 * does it update the menu row, flip the entry's colleted flag and store the new flag in
 * RecentPlayManager. Delete opens a confirm dialog whose confirm button hands this listener to
 * RecentDeleteConfirmListener, which reads its fragment, info and index.
 */
package app.mine.recent

import app.network.favorite.FavoriteNetworkHelper
import app.prefs.recent.RecentPlayManager
import app.ui.sheet.CommonDialog
import app.util.ToastUtils
import router.Router
import com.ss.android.ex.mine.MineMoreMenuView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.recent.MineRecentListFragment
import com.ss.android.ex.store.recent.RecentPlayInfo

class RecentItemMenuListener(val menu: MineMoreMenuView.MenuOptions, val fragment: MineRecentListFragment, val info: RecentPlayInfo, val index: Int)
    : MineMoreMenuView.MineMoreMenuListener {

    override fun onMvClick() {
        // Nothing opens when the fragment has no context, for example when it is not attached.
        fragment.context?.let { context ->
            Router.buildRoute(context, "//videoPlayer/singleVideoPlayer").run {
                withParam("resource_id", info.resourceId)
                withString("enter_from", "recent_play")
                open()
            }
        }
    }

    override fun onCollectionClick() {
        // The favorite row's position in the menu depends on whether the MV row is shown: 1 when
        // it is hidden, 2 otherwise.
        val collectionIndex = if (menu.hideMv) 1 else 2
        when (info.colleted) {
            true -> {
                // The callback gets a success flag. On failure only a network-error toast is
                // shown, and the local flag, the menu row and the stored record stay as they were.
                FavoriteNetworkHelper.removeUserCollection(fragment.autoDisposable, info.resourceId, info.type, {
                    if (it) {
                        ToastUtils.showToastResourceGlobal(R.string.common_text_not_collected)
                        MineRecentListFragment.getMoreMenuView(fragment)?.setView(collectionIndex,
                            R.drawable.icon_more_menu_uncollection, R.string.common_text_uncollected)
                        // Flipping only after success keeps the local flag, the menu icon and the
                        // stored record in step with each other.
                        info.colleted = !info.colleted
                        RecentPlayManager.setCollected(info.resourceId, info.colleted, info.type)
                    } else {
                        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
                    }
                })
            }
            false -> {
                FavoriteNetworkHelper.addUserCollection(fragment.autoDisposable, info.resourceId, info.type, {
                    if (it) {
                        ToastUtils.showToastResourceGlobal(R.string.common_text_collected)
                        MineRecentListFragment.getMoreMenuView(fragment)?.setView(collectionIndex,
                            R.drawable.icon_more_menu_collection, R.string.common_text_collected)
                        info.colleted = !info.colleted
                        RecentPlayManager.setCollected(info.resourceId, info.colleted, info.type)
                    } else {
                        ToastUtils.showToastResourceGlobal(R.string.global_network_err)
                    }
                })
            }
        }
    }

    override fun onDeleteClick() {
        fragment.activity?.let { activity ->
            CommonDialog.createBuilder(activity).run {
                setContentResId(R.string.recent_delete_confirm)
                setLeftButtonResId(R.string.global_cancel)
                setLeftListener(DismissClickListener)
                setRightButtonResId(R.string.global_confirm)
                setRightListener(RecentDeleteConfirmListener(this@RecentItemMenuListener))
                setCancelable(false)
                show()
            }
        }
    }
}
