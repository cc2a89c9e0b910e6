/*
 * Player service listener that sends song events to one of two backends, chosen by whether the
 * current content is singer (sing-along) content or read-along content. findSong builds a SongBean
 * and, when the resource id is positive, fills it by blocking on one of two content-info requests.
 * For singer content, selection and progress go to SongVideoTracker; otherwise they go to
 * CommonCenterNetworkHelper. fromPosition is shared state that is read when a singer video start
 * is reported.
 */
package app.analytics

import android.graphics.Bitmap
import android.text.TextUtils
import app.ellaza.rx.ExApi
import app.image.CoverBitmapLoader
import app.log.AppLogger
import app.player.ServiceListenerBase
import app.player.playlist.CurrentSongProvider
import app.util.ScreenUtil
import app.video.SingerContentChecks
import com.ss.android.ex.exsong.songlist.SongBean
import com.tt.ellaza.V1ChapterInfo.ChapterInfoRequest
import com.tt.ellaza.V1ChapterInfo.ChapterInfoResponse
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowRequest
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowResponse

object SongBackendEventListener : ServiceListenerBase() {

    @JvmField
    var fromPosition: String = ""

    /**
     * This must be called before onSongSelected for the new value to reach the start report.
     */
    fun setFromPosition(position: String) {
        fromPosition = position
    }

    /**
     * Singer content reports a video start; read-along content passes its chapter and lesson ids
     * to savePendingProgress.
     */
    override fun onSongSelected(song: SongBean) {
        if (CurrentSongProvider.isSingerContent()) {
            // 跟唱的内容
            SongVideoTracker.reportVideoStart(song.resourceId.toString(), song.name, fromPosition)
        } else {
            // 跟读的内容
            CommonCenterNetworkHelper.savePendingProgress(song.chapterId, song.lessonId)
        }
    }

    /**
     * Returns a SongBean that starts with the given ids, and fills it only when resourceId is
     * positive and the request succeeds. A non-zero errNo, null data or an exception is logged,
     * and the partly filled bean is still returned. For example, resourceId 0 returns the bare ids
     * without any network call.
     */
    override fun findSong(resourceId: Long, lessonId: Long): SongBean {
        val song = SongBean(resourceId = resourceId, lessonId = lessonId)
        if (resourceId > 0) {
            if (CurrentSongProvider.isSingerContent()) {
                // 跟唱的内容
                val request = ContentInfoBrowRequest().apply {
                    this.resourceId = resourceId
                    collectionType = 1
                }
                try {
                    // blockingLast waits on the calling thread for the last emission, and a
                    // failure ends up in the catch below.
                    val response: ContentInfoBrowResponse = ExApi.network
                        .createProxy()
                        .contentInfoBrow(request)
                        .blockingLast()
                    // The bean is filled only when errNo is 0 and data is present; nested parts
                    // are read null-safely, so a missing part leaves its field null.
                    if (response.errNo == 0 && response.data != null) {
                        song.mediaId = response.data.singerContent?.audioInfo?.videoId
                        song.name = response.data.commonParam?.name
                        song.coverImageUrl = response.data.singerContent?.coverImgInfo?.url
                        song.lrcUrl = response.data.singerContent?.lrcInfo?.url
                        song.theme = SingerContentChecks.joinContentTopics(response.data.singerContent?.tagNames)
                        song.songCollected = SingerContentChecks.isAudioCollected(response.data.singerContent)
                        song.hasMV = SingerContentChecks.hasVideoId(response.data.singerContent?.videoInfo)
                        song.mvMediaId = response.data.singerContent?.videoInfo?.videoId
                        song.mvDuration = response.data.singerContent?.videoInfo?.duration ?: 0
                        song.mvCoverImageUrl = response.data.singerContent?.videoInfo?.coverPic?.url
                        song.mvCollected = SingerContentChecks.isVideoCollected(response.data.singerContent)
                        // lessonId is overwritten with the singer class id, and falls back to 0
                        // rather than to the caller's value.
                        song.lessonId = response.data.singerContent?.singerClazzId ?: 0
                        song.accompanyMediaId = response.data.singerContent?.accompanyInfo?.videoId
                    } else {
                        AppLogger.debug("SongBackendEventListenerImpl", "get content info error: " + response.errTips)
                    }
                } catch (e: Exception) {
                    AppLogger.error("SongBackendEventListenerImpl", e.message.toString())
                }
            } else {
                // 跟读的内容
                val request = ChapterInfoRequest().apply {
                    courseResourceId = resourceId
                    this.lessonId = lessonId
                    isClient = true
                }
                try {
                    val response: ChapterInfoResponse = ExApi.network
                        .createProxy()
                        .chapterInfo(request)
                        .blockingLast()
                    if (response.errNo == 0 && response.data != null) {
                        song.mediaId = response.data.chapter?.audioInfo?.vid
                        song.coverImageUrl = response.data.chapter?.coverImageInfo?.url
                        // hasMV is true only for a non-empty video vid, since TextUtils.isEmpty
                        // treats null as empty.
                        song.hasMV = !TextUtils.isEmpty(response.data.chapter?.videoInfo?.vid)
                        song.mvMediaId = response.data.chapter?.videoInfo?.vid
                        song.mvCoverImageUrl = response.data.chapter?.videoCoverInfo?.url
                        song.playCount = (response.data.commonParam?.playNum ?: 0).toLong()
                    } else {
                        AppLogger.debug("SongBackendEventListenerImpl", "get chapter info error: " + response.errTips)
                    }
                } catch (e: Exception) {
                    AppLogger.error("SongBackendEventListenerImpl", e.message.toString())
                }
            }
        }
        return song
    }

    /**
     * Loads the cover through CoverBitmapLoader with 90dp converted to pixels, and may return
     * null.
     */
    override fun loadCover(url: String): Bitmap? {
        return CoverBitmapLoader.loadCover(url, ScreenUtil.dpToPx(90f))
    }

    /**
     * Only read-along content reports a lesson start; the 1003 value and the positional arguments
     * go straight to addLightCourseLessonProgress.
     */
    override fun onSongStarted(song: SongBean, position: Int, progress: Float, index: Int) {
        if (!CurrentSongProvider.isSingerContent()) {
            CommonCenterNetworkHelper.addLightCourseLessonProgress(1003, song.lessonId, song.chapterId, progress, index, position)
        }
    }

    /**
     * Singer content ends the video report, while read-along content flushes pending progress with
     * the same 1003 value used at song start.
     */
    override fun onProgressUpdated(songProgress: Int, lessonProgress: Float, index: Int) {
        if (CurrentSongProvider.isSingerContent()) {
            // 跟唱的内容
            SongVideoTracker.reportVideoEnd(songProgress, lessonProgress, index)
        } else {
            // 跟读的内容
            CommonCenterNetworkHelper.flushPendingProgress(1003, lessonProgress, index, songProgress)
        }
    }
}
