package bridge.call.registry

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.web.client.WebViewWrapper
import app.web.client.WebViewWrapperImpl
import app.web.jsbridge.WebBridgeCallback
import bridge.call.BridgeCallTask
import bridge.core.BridgeConfigManager
import bridge.core.BridgeLogger
import org.json.JSONObject
import java.util.Collections

/**
 * Connects pages to the bridge. A page calls a method either through the injected JS interface
 * (JS2NativeBridge._invokeMethod(message)) or by loading "<schema>://dispatch_message/?..." with
 * the message's fields as query parameters; a message is {"func", "params", "__callback_id"}.
 * Answers and events go back through ToutiaoJSBridge._handleMessageFromToutiao.
 */
object BridgeRegistry {
    private const val TAG = "BridgeRegistry"
    private const val JS_INTERFACE = "JS2NativeBridge"
    private const val HOST_DISPATCH = "dispatch_message"

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pendingCallbacks = Collections.synchronizedSet(HashSet<String>())

    /** Used for pages that have no lifecycle of their own: always resumed. */
    private val appLifecycleOwner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
        fun resumed(): Lifecycle {
            if (registry.currentState != Lifecycle.State.RESUMED) {
                registry.currentState = Lifecycle.State.RESUMED
            }
            return registry
        }
    }

    fun wrapWebView(webView: WebView): WebViewWrapper = WebViewWrapperImpl(webView)

    fun inject(webView: WebViewWrapper, lifecycle: Lifecycle?) {
        webView.addJavascriptInterface(JsInterface(webView, lifecycle), JS_INTERFACE)
    }

    fun isBridgeUrl(url: String?): Boolean {
        return url != null && url.startsWith(BridgeConfigManager.config.schema + "://")
    }

    /** True when url was a bridge call and has been dispatched. */
    fun handleUrl(webView: WebViewWrapper, url: String?, lifecycle: Lifecycle? = null): Boolean {
        if (!isBridgeUrl(url)) {
            return false
        }
        val uri = android.net.Uri.parse(url)
        if (uri.host != HOST_DISPATCH) {
            return false
        }
        val message = JSONObject()
        message.put("func", uri.getQueryParameter("func") ?: "")
        message.put("__callback_id", uri.getQueryParameter("__callback_id") ?: "")
        val params = uri.getQueryParameter("params")
        val paramsJson = try {
            if (params.isNullOrEmpty()) JSONObject() else JSONObject(params)
        } catch (e: Exception) {
            BridgeLogger.error(TAG, "bad bridge params: $e")
            return true
        }
        message.put("params", paramsJson)
        dispatchMessage(webView, message, lifecycle)
        return true
    }

    private fun dispatchMessage(webView: WebViewWrapper, message: JSONObject, lifecycle: Lifecycle?) {
        val func = message.optString("func")
        val callbackId = message.optString("__callback_id")
        val params = message.optJSONObject("params") ?: JSONObject()
        if (callbackId.isNotEmpty()) {
            pendingCallbacks.add(callbackId)
        }
        mainHandler.post {
            val pageLifecycle = lifecycle
                ?: (webView.getActivity() as? LifecycleOwner)?.lifecycle
                ?: appLifecycleOwner.resumed()
            val callback = WebBridgeCallback(webView, callbackId.ifEmpty { null }, webView.getUrl() ?: "")
            BridgeCallTask(func, callback, pageLifecycle, params).run()
        }
    }

    /**
     * Sends to the page: the answer to the call whose callback id is event, or else the event of
     * that name.
     */
    fun sendEvent(event: String, params: JSONObject?, webView: WebViewWrapper) {
        val message = JSONObject()
        if (pendingCallbacks.remove(event)) {
            message.put("__msg_type", "callback")
            message.put("__callback_id", event)
        } else {
            message.put("__msg_type", "event")
            message.put("__event_id", event)
        }
        message.put("__params", params ?: JSONObject())
        val script = "javascript:ToutiaoJSBridge._handleMessageFromToutiao($message)"
        BridgeLogger.debug(TAG, "send $script")
        mainHandler.post { webView.evaluateScript(script, null) }
    }

    private class JsInterface(private val webView: WebViewWrapper, private val lifecycle: Lifecycle?) {
        @JavascriptInterface
        fun _invokeMethod(message: String?) {
            if (message.isNullOrEmpty()) {
                return
            }
            try {
                dispatchMessage(webView, JSONObject(message), lifecycle)
            } catch (e: Exception) {
                BridgeLogger.error(TAG, "bad bridge message: $e")
            }
        }
    }
}
