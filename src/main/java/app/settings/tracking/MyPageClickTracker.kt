/*
 * Reports a click_my_page event to AppLog, with the clicked item's name as the name field of the
 * JSON payload.
 */
package app.settings.tracking

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

object MyPageClickTracker {
    fun trackClick(name: String) {
        AppLogEventReporter.reportEvent("click_my_page", JSONObject().put("name", name))
    }
}
