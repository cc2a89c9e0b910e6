/*
 * Sends the same "view.onViewClicked" report as ReportClickListener but takes a nullable event
 * type; TitleBarController attaches it to the text menu.
 */
package app.webview.ui

import android.view.View
import app.web.jsbridge.JsEventHelper
import com.ss.android.ex.webview.R
import im.delight.android.webview.AdvancedWebView
import org.json.JSONObject

class ReportClickListenerB(
    val titleBarController: TitleBarController,
    val eventType: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val json = JSONObject()
            // org.json's put removes the key for a null value, so a null eventType sends an empty
            // object instead of throwing.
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
