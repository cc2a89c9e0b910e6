/*
 * Sends one enter_plan_detail analytics event that carries the entry source and plan id in a JSON
 * object.
 */
package app.plan.report

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object PlanDetailReporter {
    fun reportEnterPlanDetail(enter_from: String, plan_id: String) {
        val json = JSONObject()
                .put("enter_from", enter_from)
                .put("plan_id", plan_id)
        AppLogEventReporter.reportEvent("enter_plan_detail", json)
    }
}
