package app.analytics

import app.autodispose.ExAppContext
import com.ss.android.common.applog.AppLog
import org.json.JSONObject

/**
 * Sends the app's analytics events (event name with its params) to the event log.
 */
object AnalyticsTracker {
    @JvmStatic
    fun onEventV3(eventName: String, params: JSONObject?) {
        AppLog.a(ExAppContext.getContext(), eventName, params ?: JSONObject())
    }
}
