/*
 * Drives the plan detail screen's two network calls: marking a plan complete and loading plan info
 * for a resource id. Each call builds a request and sends it through ExApi bound to the view. It
 * then branches on errNo, where zero means success.
 */
package app.plan.detail

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.ui.loading.with
import com.ss.android.ex.plan.PlanDetailActivity
import com.tt.ellaza.V1CompletePlan.CompletePlanRequest
import com.tt.ellaza.V1PlanInfoBrow.PlanInfoBrowRequest
import ui.base.page.BasePresenter

class PlanDetailPresenter(activity: PlanDetailActivity) : BasePresenter<PlanDetailActivity>(activity) {
    fun completePlan(planId: Long) {
        val request = CompletePlanRequest()
        request.planId = planId
        ExApi.with(view).completePlan(request)
                .subscribe({
                    // Only errNo 0 opens the dialog. A non-zero code is logged and the screen is
                    // left as it is.
                    if (it.errNo == 0) {
                        view.showDialog()
                    } else {
                        AppLogger.d(getTag(), "V1CompletePlan error: ${it.errTips}")
                    }
                }, {
                    // Errors raised by the Rx stream arrive in this second callback. Like a
                    // non-zero errNo, they are only logged.
                    AppLogger.d(getTag(), "V1CompletePlan error: ${it.message}")
                })
    }

    fun loadPlanInfo(resourceId: Long) {
        val request = PlanInfoBrowRequest()
        request.resourceId = resourceId
        ExApi.with(view).planInfoBrow(request)
                .subscribe({
                    // On success, it.data goes straight to renderPlan. Both failure paths below
                    // log and switch the view to its error layout.
                    if (it.errNo == 0) {
                        view.renderPlan(it.data)
                    } else {
                        AppLogger.d(getTag(), "get plan info error: ${it.errTips}")
                        view.showErrorLayout()
                    }
                }, {
                    AppLogger.d(getTag(), "get plan info error: ${it.message}")
                    view.showErrorLayout()
                })
    }
}
