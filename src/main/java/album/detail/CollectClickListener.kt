/*
 * Toggles the album's collected state on click. It first reports the click, then sends a
 * logged-out user to login. Otherwise it asks the mine service to update the favorite state, and
 * on success it flips the local status, shows a toast and plays the favorite animations. The
 * Lottie progress range picks the segment: 0 to 0.4 when collecting, 0.75 to 1 when uncollecting.
 */
package album.detail

import android.view.View
import app.analytics.ClickEventReporter
import app.util.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.album.R
import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.mine.api.MineApi
import com.tt.ellaza.Common
import service.lookup.resolveService

class CollectClickListener(
        private val activity: AlbumDetailActivity,
        private val albumStruct: Common.SingerAlbumStruct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // collectionStatus: 1 means collected, 2 means not collected
        var hasCollected = albumStruct.album.collectionStatus == 1
        ClickEventReporter.reportClickCollect(
                "song_detail",
                "song_list",
                if (hasCollected) "cancel_collect" else "collect",
                albumStruct.commonParam.resourceId.toString()
        )
        // Only an explicit false from isLogin leads to login; a missing login service falls
        // through to the update.
        if (LoginApi::class.resolveService()?.isLogin() == false) {
            LoginApi::class.resolveService()?.launchLogin(activity, fromPosition = "audio_detail")
            return
        }
        MineApi::class.resolveService()?.let { mineApi ->
            mineApi.updateMineFavoriteState(
                    activity.autoDisposable,
                    albumStruct.commonParam.resourceId,
                    3,
                    hasCollected
            ) { success ->
                run {
                    if (success) {
                        // Flip the captured local, then write it back into the struct: collected
                        // becomes 1 and not collected becomes 2.
                        hasCollected = !hasCollected
                        ToastUtils.showToastResourceGlobal(if (hasCollected) R.string.common_text_collected else R.string.common_text_not_collected)
                        albumStruct.album.collectionStatus = if (!hasCollected) 2 else 1
                        if (hasCollected) {
                            // Both the layout's albumFavorite view and mFavoriteView are animated,
                            // so the two favorite buttons show the same state.
                            activity.findViewById<LottieAnimationView>(R.id.albumFavorite)?.setMinAndMaxProgress(0f, 0.4f)
                            activity.findViewById<LottieAnimationView>(R.id.albumFavorite)?.playAnimation()
                            activity.mFavoriteView?.setMinAndMaxProgress(0f, 0.4f)
                            activity.mFavoriteView?.playAnimation()
                        } else {
                            activity.findViewById<LottieAnimationView>(R.id.albumFavorite)?.setMinAndMaxProgress(0.75f, 1f)
                            activity.findViewById<LottieAnimationView>(R.id.albumFavorite)?.playAnimation()
                            activity.mFavoriteView?.setMinAndMaxProgress(0.75f, 1f)
                            activity.mFavoriteView?.playAnimation()
                        }
                    } else {
                        // On failure no local state changes, so the next click tries the same
                        // direction again.
                        ToastUtils.showToastResourceGlobal(R.string.common_text_collect_fail)
                    }
                }
            }
        }
    }
}
