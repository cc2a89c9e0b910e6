package app.account

import analytics.report.AnalyticsTracker
import app.auth.request.util.Monitor
import org.json.JSONObject

object OsInfoReporter : Monitor {
    override fun report(name: String, json: JSONObject) {
        // Adds an os field to every reported event, replacing any value already set.
        json.put("os", "安卓")
        AnalyticsTracker.track(name, json)
    }
}
