/*
 * Fetches video data for the player activity and hands the results back through its view methods.
 * pullAlbumInfo turns each album entry that has a video id into a VideoListItem and passes the
 * list, with the album name and description, to setVideoList. pullContentInfo fetches one item
 * through a shared network helper and passes it to bindVideoItem.
 */
package app.video.seq

import app.analytics.CommonCenterNetworkHelper
import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.ui.loading.with
import app.video.SingerContentChecks
import com.ss.android.ex.videoplayer.VideoPlayerActivity
import com.ss.android.ex.videoplayer.model.VideoListItem
import com.tt.ellaza.Common
import com.tt.ellaza.V1AlbumInfoBrow
import com.tt.ellaza.V1ContentInfoBrow
import ui.base.page.BasePresenter

/**
 * Presenter of VideoPlayerActivity.
 */
internal class VideoListPresenter(activity: VideoPlayerActivity) :
    BasePresenter<VideoPlayerActivity>(activity) {

    /**
     * Pull the video list of specified album [resourceId] from network.
     */
    fun pullAlbumInfo(resourceId: Long) {
        val request = V1AlbumInfoBrow.AlbumInfoBrowRequest()
        request.resourceId = resourceId

        ExApi.with(view)
            .albumInfoBrow(request)
            .subscribe({ response ->
                AppLogger.d(getTag(), "pullAlbumInfo response: ${response.errNo}, ${response.errTips}")

                // Success depends only on data being non-null; errNo is just logged above.
                if (response.data != null) {
                    val videoList = mutableListOf<VideoListItem>()

                    // A missing album or singerContents leaves videoList empty, and that empty
                    // list is still sent to setVideoList.
                    response.data.album?.singerContents?.forEach { struct: Common.SingerContentStruct ->
                        val videoInfo = struct.singerContent?.videoInfo
                        // Entries failing hasVideoId are dropped, so positions count only the kept
                        // entries: three entries with the second lacking a video id give two
                        // items.
                        if (SingerContentChecks.hasVideoId(videoInfo)) {
                            // An absent resource id or duration becomes 0; cover, video id and
                            // name stay null.
                            videoList.add(
                                VideoListItem(
                                    struct.commonParam?.resourceId ?: 0,
                                    struct.singerContent?.videoInfo?.coverPic?.url,
                                    struct.singerContent?.videoInfo?.videoId,
                                    struct.commonParam?.name,
                                    SingerContentChecks.joinContentTopics(struct.singerContent.tagNames),
                                    struct.singerContent?.videoInfo?.duration ?: 0,
                                    SingerContentChecks.isVideoCollected(struct.singerContent)
                                )
                            )
                        }
                    }

                    view.setVideoList(
                        videoList,
                        response.data?.commonParam?.name,
                        response.data?.commonParam?.description
                    )
                } else {
                    // Without data setVideoList is not called; request errors below are only
                    // logged too.
                    AppLogger.d(getTag(), "pullAlbumInfo fail")
                }
            }, {
                AppLogger.d(getTag(), "pullAlbumInfo error: ${it.message}")
            })
    }

    /**
     * 拉取单个视频稿件信息
     */
    fun pullContentInfo(resourceId: Long) {
        // Ids of zero or less send no request and bind nothing.
        if (resourceId > 0) {
            val request = V1ContentInfoBrow.ContentInfoBrowRequest()
            request.resourceId = resourceId
            request.collectionType = 2

            // Bound to view.autoDisposable; only a success handler is passed.
            CommonCenterNetworkHelper.fetchSongContentInfo(
                view.autoDisposable,
                request,
                handleResponse = { response ->
                    if (response.errNo == 0 && response.data != null) {
                        // Runs only when errNo is 0 and data exists; the mapping matches album
                        // entries but applies no video id filter.
                        view.bindVideoItem(
                            VideoListItem(
                                response.data.commonParam?.resourceId ?: 0,
                                response.data.singerContent?.videoInfo?.coverPic?.url,
                                response.data.singerContent?.videoInfo?.videoId,
                                response.data.commonParam?.name,
                                SingerContentChecks.joinContentTopics(response.data.singerContent.tagNames),
                                response.data.singerContent?.videoInfo?.duration ?: 0,
                                SingerContentChecks.isVideoCollected(response.data.singerContent)
                            )
                        )
                    }
                }
            )
        }
    }
}
