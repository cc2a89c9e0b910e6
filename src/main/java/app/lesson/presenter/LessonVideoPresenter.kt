package app.lesson.presenter

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.singer.cache.SingerCache
import app.ui.loading.with
import com.ss.android.ex.lesson.LessonVideoActivity
import com.tt.ellaza.V1CompleteModule.CompleteModuleRequest
import ui.base.page.BasePresenter

/**
 * Reports a watched lesson module to the server and shows the rewards it earned.
 */
class LessonVideoPresenter(activity: LessonVideoActivity) : BasePresenter<LessonVideoActivity>(activity) {

    /**
     * Marks module linkNo of lesson resourceId as studied for playTime milliseconds. The module
     * travels by its link index, as the recorder's module_id does. On errNo 0 the earned rewards
     * are shown on the award overlay; errors are only logged.
     */
    fun reportProgress(planId: Long, resourceId: Long, linkNo: Int, playTime: Long) {
        val request = CompleteModuleRequest()
        request.planId = planId
        request.clazzId = resourceId
        request.moduleId = linkNo.toLong()
        request.videoId = SingerCache.data?.getOrNull(linkNo)?.videoInfo?.videoId
        // The duration is sent in seconds.
        request.duration = playTime / 1000.0
        ExApi.with(view).completeModule(request)
                .subscribe({
                    if (it.errNo == 0) {
                        view.showAccomplishedAwards(it.data?.studyRewards, linkNo)
                    } else {
                        AppLogger.d(getTag(), "complete module error: ${it.errTips}")
                    }
                }, {
                    AppLogger.d(getTag(), "complete module error: ${it.message}")
                })
    }
}
