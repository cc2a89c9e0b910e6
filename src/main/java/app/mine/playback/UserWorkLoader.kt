/*
 * Presenter that loads a user's work by video id and then the content info for that work's
 * contentId. loadUserWork calls the work-info endpoint with a loading dialog and binds the
 * returned work to the activity. It then chains into loadContentInfo; a missing work or a failed
 * call shows the network error. loadContentInfo fetches song content info and shows it only when
 * errNo is 0 and data is present.
 */
package app.mine.playback

import app.analytics.CommonCenterNetworkHelper
import app.ellaza.rx.ExApi
import app.ui.loading.callbackWithDialog
import app.ui.loading.with
import com.ss.android.ex.mine.works.MineSongPlayerActivity
import com.tt.ellaza.V1ContentInfoBrow
import com.tt.ellaza.V1UserWorkInfoBrow
import ui.base.page.BasePresenter

class UserWorkLoader (activity : MineSongPlayerActivity) : BasePresenter<MineSongPlayerActivity>(activity) {

    fun loadContentInfo(resourceId : Long) {
        // Ids of zero or below are skipped silently, so a work without a content id stops after
        // binding.
        if (resourceId <= 0L) return
        val request = V1ContentInfoBrow.ContentInfoBrowRequest()
        request.resourceId = resourceId
        request.collectionType = 1
        CommonCenterNetworkHelper.fetchSongContentInfo(
            view.autoDisposable, request, {
                // Any other response, including a nonzero errNo, is dropped without showing an
                // error.
                if (it.errNo == 0 && it.data != null) {
                    view.showSongData(it.data)
                }
            })
    }

    fun loadUserWork(videoId : String) {
        // An empty video id returns without a request or an error view.
        if (videoId.isEmpty()) return
        val request = V1UserWorkInfoBrow.UserWorkInfoBrowRequest()
        request.videoId = videoId
        request.workType = 3
        ExApi.with(view).userWorkInfoBrow(request).callbackWithDialog({
            if (it.data != null && it.data.userWork != null) {
                view.bindUserWork(it.data.userWork)
                loadContentInfo(it.data.userWork.contentId)
            } else {
                view.showNetError()
            }
        }, {
            view.showNetError()
        })
    }

}
