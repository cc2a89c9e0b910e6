/*
 * Loads one light course's details over the network and routes the outcome to the view. A filled,
 * error-free response is shown as course info. An empty or error response, or a failed call, shows
 * a message and files a quality report for the detail-error scene. The autoDisposable passed in
 * goes along with the request, so the request's lifetime is tied to it.
 */
package app.course.detail

import app.analytics.CommonCenterNetworkHelper
import app.monitor.quality.QualityStats
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.monitor.quality.ExQualityScene
import com.tt.ellaza.Common
import com.tt.ellaza.V1LightCourseInfo
import ui.base.page.BasePresenter

class LightCourseInfoPresenter(private val presenterView: LightCourseInfoPresenter.LightCourseInfoView,
                               private val autoDisposable: ExAutoDisposable)
    : BasePresenter<LightCourseInfoPresenter.LightCourseInfoView>(presenterView) {
    fun loadLightCourseInfo(lightCourseId: Long) {
        val req = V1LightCourseInfo.LightCourseInfoRequest()
        req.lightCourseId = lightCourseId
        CommonCenterNetworkHelper.fetchLightCourseInfo(
                autoDisposable,
                req,
                {
                    // This path needs both a non-null data field and errNo 0; if either fails, it
                    // takes the message-and-report branch with businessError false.
                    if (it.data != null && it.errNo == 0) {
                        presenterView.showCourseInfo(it.data)
                    } else {
                        presenterView.showMessage("Response is null")
                        reportError(it.errTips, businessError = false)
                    }
                },
                {
                    // A null throwable message is shown as the text "null" because of toString,
                    // while the report receives the raw nullable message.
                    presenterView.showMessage(it.message.toString())
                    reportError(it.message, businessError = true)
                }
        )
    }

    private fun reportError(errorType: String?, businessError: Boolean) {
        QualityStats.reportEvent(ExQualityScene.CoreScene.LIGHT_LESSON_DETAIL_ERROR,
                                 "Display",
                                 businessError,
                                 errorType)
    }

    interface LightCourseInfoView : BasePresenter.BaseView {
        fun showMessage(msgDesc: String)
        fun showCourseInfo(info: Common.LightCourseInfoStruct)
    }
}
