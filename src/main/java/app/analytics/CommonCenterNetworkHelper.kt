/*
 * Wraps a set of backend requests behind one singleton object: each method builds or receives a
 * request, sends it through ExApi, logs the outcome with AppLogger and passes the response or
 * Throwable to caller callbacks. Most calls take an ExAutoDisposable that goes to
 * ExApi.createCall, while the lesson-progress report uses createEmptyCall and only logs its
 * result. Two fields hold one deferred lesson report: savePendingProgress fills them, and
 * flushPendingProgress later sends it with the progress figures and clears them, so a save must
 * come before a flush for anything to be sent. Lyrics are fetched separately on the network
 * executor rather than through ExApi.
 */
package app.analytics

import app.ellaza.rx.ExApi
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.player.lyric.LyricInfo
import app.ui.loading.callbackWithDialog
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1AddLightCourseLessonProgress.AddLightCourseLessonProgressRequest
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowRequest
import com.tt.ellaza.V1AddUserWorkFollow.AddUserWorkFollowResponse
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowRequest
import com.tt.ellaza.V1AlbumInfoBrow.AlbumInfoBrowResponse
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowRequest
import com.tt.ellaza.V1ClazzInfoBrow.ClazzInfoBrowResponse
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowRequest
import com.tt.ellaza.V1ContentInfoBrow.ContentInfoBrowResponse
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkRequest
import com.tt.ellaza.V1DeleteUserWork.DeleteUserWorkResponse
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoRequest
import com.tt.ellaza.V1LightCourseInfo.LightCourseInfoResponse
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowRequest
import com.tt.ellaza.V1VideoInfoBrow.VideoInfoBrowResponse
import com.tt.ellaza.V1VideoUploadSign.VideoUploadSignRequest

object CommonCenterNetworkHelper {


    /**
     * Set only together with pendingLightCourseId and cleared together with it, so whenever this
     * is non-null the course id is too; the !! in flushPendingProgress depends on that pairing.
     */
    private var pendingLessonId: Long? = null
    private var pendingLightCourseId: Long? = null

    /**
     * 上报已保存的课程进度（如有），之后清空
     */
    fun flushPendingProgress(
        lightCourseType: Int,
        progress: Float,
        aiSingTime: Int,
        duration: Int,
    ) {
        // With nothing saved this does nothing, so a second flush after the first sends no further
        // report until savePendingProgress is called again.
        pendingLessonId?.let {
            addLightCourseLessonProgress(
                lightCourseType,
                pendingLightCourseId!!,
                it,
                progress,
                aiSingTime,
                duration
            )
            // Cleared as soon as the request is started, not when it succeeds, so a failed report
            // is not kept for another attempt.
            pendingLessonId = null
            pendingLightCourseId = null
        }
    }

    /**
     * 保存待上报的课程，已有待上报课程时不覆盖
     */
    fun savePendingProgress(
        lessonId: Long,
        lightCourseId: Long,
    ) {
        // The first save wins: further calls before a flush are ignored, so the lesson reported is
        // the oldest one not yet flushed.
        if (pendingLessonId == null) {
            pendingLessonId = lessonId
            pendingLightCourseId = lightCourseId
        }
    }

    /**
     * 上报课程进度
     */
    fun addLightCourseLessonProgress(
        lightCourseType: Int,
        lightCourseId: Long,
        lessonId: Long,
        lessonProgress: Float,
        lessonDuration: Int,
        lessonStudyDuration: Int,
    ) {
        val request = AddLightCourseLessonProgressRequest().apply {
            this.lightCourseType = lightCourseType
            this.lightCourseId = lightCourseId
            this.lessonId = lessonId
            // Rounds to the nearest whole number by adding 0.5 and truncating, e.g. 42.6 becomes
            // 43.1 and then 43, while 42.4 becomes 42.9 and then 42.
            this.lessonProgressRate = (lessonProgress + 0.5).toInt()
            this.lessonDuration = lessonDuration
            this.lessonStudyDuration = lessonStudyDuration
        }
        // No disposable and no caller callbacks are involved, so the caller never learns whether
        // the report was accepted.
        ExApi.createEmptyCall().addLightCourseLessonProgress(request)
            .subscribe({
                // A delivered response with a non-zero errNo is only logged at info level;
                // transport failures reach the error lambda below instead.
                if (it.errNo != 0) {
                    AppLogger.info(
                        "CommonCenterNetworkHelper",
                        "addLightCourseLessonProgress failed: ${it.errNo}, ${it.errTipsEn}"
                    )
                }
            }) {
                AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "addLightCourseLessonProgress error")
            }
    }

    fun fetchLightCourseInfo(
        disposable: ExAutoDisposable,
        request: LightCourseInfoRequest,
        handleResponse: (LightCourseInfoResponse) -> Unit,
        handleError: ((Throwable) -> Unit)? = null,
    ) {
        // handleResponse receives every delivered response whatever its errNo, so callers must
        // check errNo themselves; when handleError is left at its null default, failures are only
        // logged.
        ExApi.createCall(disposable).lightCourseInfo(request).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "fetchLightCourseInfo: ${it.errNo} ${it.errTips}")
            handleResponse(it)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "fetchLightCourseInfo error")
            handleError?.invoke(it)
        }
    }

    fun fetchClazzInfo(
        disposable: ExAutoDisposable,
        request: ClazzInfoBrowRequest,
        handleResponse: (ClazzInfoBrowResponse) -> Unit,
        handleError: ((Throwable) -> Unit)? = null,
    ) {
        // This is the only fetch that goes through callbackWithDialog instead of subscribe.
        ExApi.createCall(disposable).clazzInfoBrow(request)
            .callbackWithDialog({
                AppLogger.debug("CommonCenterNetworkHelper", "fetchClazzInfo: ${it.errNo} ${it.errTips}")
                handleResponse(it)
            }) {
                AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "fetchClazzInfo error")
                handleError?.invoke(it)
            }
    }

    fun fetchSongContentInfo(
        disposable: ExAutoDisposable,
        request: ContentInfoBrowRequest,
        handleResponse: (ContentInfoBrowResponse) -> Unit,
        handleError: ((Throwable) -> Unit)? = null,
    ) {
        // Same pattern as fetchLightCourseInfo: any delivered response goes to handleResponse, and
        // errors go to the optional handleError after logging.
        ExApi.createCall(disposable).contentInfoBrow(request).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "fetchSongContentInfo: ${it.errNo} ${it.errTips}")
            handleResponse(it)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "fetchSongContentInfo error")
            handleError?.invoke(it)
        }
    }

    /**
     * 添加用户作品
     */
    fun addUserWorkFollow(
        disposable: ExAutoDisposable,
        resourceId: Long,
        uploadVideoId: String,
        workType: Int,
        handleResponse: (AddUserWorkFollowResponse) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        // The uploaded video's id is sent in the videoId field; unlike the fetches above, both
        // callbacks are required here.
        val request = AddUserWorkFollowRequest().also {
            it.resourceId = resourceId
            it.videoId = uploadVideoId
            it.workType = workType
        }
        ExApi.createCall(disposable).addUserWorkFollow(request)
            .subscribe({
                AppLogger.debug("CommonCenterNetworkHelper", "AddUserWorkFollow: ${it.errNo}, ${it.errTips}")
                handleResponse(it)
            }) {
                AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "AddUserWorkFollow error")
                handleError(it)
            }

    }

    /**
     * 删除作品
     */
    fun deleteUserWorks(
        disposable: ExAutoDisposable,
        request: DeleteUserWorkRequest,
        handleResponse: (DeleteUserWorkResponse) -> Unit,
        handleError: ((Throwable) -> Unit)?,
    ) {
        // handleError has no default in this method, so callers must pass it explicitly, even when
        // they pass null.
        ExApi.createCall(disposable).deleteUserWork(request).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "deleteUserWorks: ${it.errNo} ${it.errTips}")
            handleResponse(it)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "deleteUserWorks error")
            handleError?.invoke(it)
        }

    }

    fun fetchLyric(lyricUrl: String?, onLyricFetched: (LyricInfo) -> Unit) {
        // A null URL returns at once without calling onLyricFetched, so the caller gets no
        // callback at all in that case.
        if (lyricUrl == null) {
            return
        }
        // The work is queued on the network executor under the task name get_lyric, and
        // onLyricFetched is handed to FetchBodyRunnable rather than called here.
        ExecutorFactory.getNetwork()
            .execute("get_lyric", FetchBodyRunnable(lyricUrl, onLyricFetched))
    }

    fun requestVideoUploadSign(
        disposable: ExAutoDisposable,
        handleResponse: (String) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        // The request version is fixed at 1; errNo and errTips are only logged, and handleResponse
        // receives just the sign string, so the caller cannot see errNo.
        ExApi.createCall(disposable).videoUploadSign(VideoUploadSignRequest().also {
            it.version = 1
        }).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "requestVideoUploadSign: ${it.errNo}, ${it.errTips}, ${it.sign}")
            handleResponse(it.sign)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "requestVideoUploadSign error")
            handleError(it)
        }
    }

    fun requestVideoDetailInfo(
        disposable: ExAutoDisposable,
        videoId: String,
        handleResponse: (VideoInfoBrowResponse) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        // Only videoId is set on the request; both callbacks are required, and handleResponse
        // receives the whole response whatever its errNo.
        val request = VideoInfoBrowRequest().also {
            it.videoId = videoId
        }
        ExApi.createCall(disposable).videoInfoBrow(request).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "requestVideoDetailInfo: ${it.errNo}, ${it.errTips}")
            handleResponse(it)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "requestVideoDetailInfo error")
            handleError(it)
        }

    }


    /**
     * 获取专辑信息
     */
    fun requestAlbumInfo(
        disposable: ExAutoDisposable,
        resourceId: Long,
        handleResponse: (AlbumInfoBrowResponse) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        // The resourceId is the only field set on the album request; any delivered response goes
        // to handleResponse, and failures are logged before handleError is called.
        ExApi.createCall(disposable).albumInfoBrow(AlbumInfoBrowRequest().also {
            it.resourceId = resourceId
        }).subscribe({
            AppLogger.debug("CommonCenterNetworkHelper", "requestAlbumInfo: ${it.errNo}, ${it.errTips}")
            handleResponse(it)
        }) {
            AppLogger.errorWithMessage("CommonCenterNetworkHelper", it, "requestAlbumInfo error")
            handleError(it)
        }
    }
}
