package app.lesson.presenter

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.ui.loading.with
import com.ss.android.ex.lesson.LessonLinkActivity
import com.tt.ellaza.V1TagInfoBrow.TagInfoBrowRequest
import ui.base.page.BasePresenter

/**
 * Loads what the lesson map's introduction sheet needs from the server.
 */
class LessonLinkPresenter(activity: LessonLinkActivity) : BasePresenter<LessonLinkActivity>(activity) {

    /**
     * Fetches the description of one tag (a trained capability) and hands it to onLoaded. A
     * failed request or a nonzero errNo is only logged, and onLoaded is not called.
     */
    fun fetchLessonInfo(tagId: Int, onLoaded: (String) -> Unit) {
        val request = TagInfoBrowRequest()
        request.tagId = tagId.toLong()
        ExApi.with(view).tagInfoBrow(request)
                .subscribe({
                    if (it.errNo == 0) {
                        onLoaded(it.description ?: "")
                    } else {
                        AppLogger.d(getTag(), "get tag info error: ${it.errTips}")
                    }
                }, {
                    AppLogger.d(getTag(), "get tag info error: ${it.message}")
                })
    }
}
