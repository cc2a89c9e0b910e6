/*
 * Launches a single-video player for the clicked row's content, tagged with the song detail MV
 * entry source; if no video player service resolves, the click does nothing.
 */
package album.detail

import android.view.View
import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.videoplayer.api.VideoPlayerApi
import service.lookup.resolveService

class MvPlayClickListener(
        private val activity: AlbumDetailActivity,
        private val data: AlbumItemData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        VideoPlayerApi::class.resolveService()?.launchSingleVideoPlayer(activity, data.content, "song_detail_mv")
    }
}
