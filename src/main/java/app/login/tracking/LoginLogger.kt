package app.login.tracking

import app.applog.config.AppLogEventReporter
import org.json.JSONObject

/**
 * Login events: entering the login screen, the login screen's log-in or skip action, a requested
 * SMS code, and the login result.
 */
object LoginLogger {
    fun logEnterLoginPage(fromPosition: String) {
        AppLogEventReporter.reportEvent("enter_login_page", JSONObject().put("position", fromPosition))
    }

    fun logLoginPage(action: String) {
        AppLogEventReporter.reportEvent("login_page_click", JSONObject().put("action", action))
    }

    fun trackSendMessage() {
        AppLogEventReporter.reportEvent("login_send_message")
    }

    /**
     * userType is "new" or "old" after a done login and null after a failed one; null is left out.
     */
    fun logLoginResult(loginType: String, status: String, userType: String?, action: String) {
        val params = JSONObject()
            .put("login_type", loginType)
            .put("status", status)
            .put("action", action)
        if (userType != null) {
            params.put("user_type", userType)
        }
        AppLogEventReporter.reportEvent("login_result", params)
    }
}
