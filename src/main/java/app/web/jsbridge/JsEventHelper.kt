/*
 * Sends a named event with JSON params to a WebView's page through the bridge registry, but only
 * when the permission checker allows that event for the view's current URL.
 */
package app.web.jsbridge

import android.webkit.WebView
import bridge.call.JsPermissionChecker
import bridge.call.registry.BridgeRegistry
import bridge.core.BridgeLogger
import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONObject

object JsEventHelper {
    @JvmField
    var TAG = "JsbridgeEventHelper"

    fun sendEvent(event: String, params: JSONObject?, webView: WebView): Boolean{
        BridgeLogger.debug(TAG, "sendEvent $event $params")
        var checkEvent = JsPermissionChecker.isAllowed(webView.getUrl(), event, webView)
        if (checkEvent) {
            var eventWebView = BridgeRegistry.wrapWebView(webView)
            var result = BridgeResult.g(params, null);
            BridgeRegistry.sendEvent(event, result.Cv(), eventWebView)
            return true
        }
        // False means the event was refused and nothing was sent.
        return false
    }
}
