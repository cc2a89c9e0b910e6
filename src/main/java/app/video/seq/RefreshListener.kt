/*
 * Card layout listener where pull-to-refresh reloads the current album's videos through the
 * presenter; load more does nothing.
 */
package app.video.seq

import app.card.listener.CardLayoutListener
import com.ss.android.ex.videoplayer.VideoPlayerActivity

internal class RefreshListener(private val activity: VideoPlayerActivity) : CardLayoutListener {
    override fun onRefresh() {
        activity.presenter.pullAlbumInfo(activity.albumResourceId)
    }

    override fun onLoadMore() {

    }
}
