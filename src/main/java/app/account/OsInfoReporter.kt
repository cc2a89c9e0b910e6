/*
 * Adds a fixed "os" field to the caller's JSON object, then forwards the event by name to
 * AnalyticsTracker.
 */
package app.account

import app.analytics.AnalyticsTracker
import app.auth.request.util.Monitor
import org.json.JSONObject

object OsInfoReporter : Monitor {
    override fun report(name: String, json: JSONObject) {
        json.put("os", "安卓")
        AnalyticsTracker.onEventV3(name, json)
    }
}
