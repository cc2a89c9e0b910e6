/*
 * Requests chapter info for one lesson of a course resource, flagged as a client request, and
 * passes the result to the video detail activity. The call is bound to that activity's
 * autoDisposable.
 */
package app.course.detail

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.ss.android.ex.album.light.VideoLightCourseDetailActivity
import com.tt.ellaza.V1ChapterInfo
import ui.base.page.BasePresenter

class VideoChapterPresenter(activity: VideoLightCourseDetailActivity) : BasePresenter<VideoLightCourseDetailActivity>(
    activity) {

    fun loadChapterInfo(courseResourceId: Long, lessonId: Long) {
        val request = V1ChapterInfo.ChapterInfoRequest()
        request.courseResourceId = courseResourceId
        request.lessonId = lessonId
        request.isClient = true
        ExApi.createCall(view.autoDisposable).chapterInfo(request).subscribe({
            // Error responses are logged at debug level and failed calls at error level, and both
            // cases show the network error view with the message.
            if (it.errNo == 0 && it.data != null) {
                view.showChapterInfo(it.data)
            } else {
                AppLogger.d(getTag(), "get chapter info error: ${it.errTips}")
                view.showNetError(it.errTips)
            }
        }, {
            AppLogger.e(getTag(), it.message.toString())
            view.showNetError(it.message.toString())
        })
    }
}
