/*
 * Contract for sending a named JSON event to a page identified by URL.
 */
package app.web.jsbridge

import org.json.JSONObject

interface JsEventSender {
    fun sendEvent(event: String, params: JSONObject?, url: String?): Boolean
}
