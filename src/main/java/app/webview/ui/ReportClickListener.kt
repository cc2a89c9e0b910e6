/*
 * Click listener that reports a click to the page: it builds a JSON object holding eventType under
 * "type" and sends it as a "view.onViewClicked" event to the wvContent web view.
 */
package app.webview.ui

import android.view.View
import app.web.jsbridge.JsEventHelper
import com.ss.android.ex.webview.R
import im.delight.android.webview.AdvancedWebView
import org.json.JSONObject

class ReportClickListener(
    val titleBarController: TitleBarController,
    val eventType: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any exception from building or sending the event is swallowed, so a failed report never
        // escapes the click handler.
        try {
            val json = JSONObject()
            json.put("type", eventType)
            JsEventHelper.sendEvent(
                "view.onViewClicked",
                json,
                titleBarController.activity.findViewById<AdvancedWebView>(R.id.wvContent)
            )
        } catch (e: Exception) {
        }
    }
}
