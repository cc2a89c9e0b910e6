/*
 * Gives app code one entry point for the bridge. Through it, code registers modules, injects the
 * bridge into a WebView, and tests and dispatches intercepted URLs. Each call is passed on to
 * JsPermissionChecker or BridgeRegistry.
 */
package bridge.call

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import app.web.jsbridge.JsEventSender
import bridge.call.registry.BridgeRegistry
import bridge.core.ModuleFilter

/**
 * WebView JS Bridge 工具类
 *
 */
object WebBridge {

    // ====== 配置 ======

    var globalCallback: ModuleFilter<String>? = null

    /**
     * BridgeCallTask reads this field when no registered method matches a call name.
     */
    var fallbackHandler: JsEventSender? = null

    // ====== 注册 ======

    fun registerModule(bridgeModule: Any, lifecycle: Lifecycle) {
        JsPermissionChecker.registerModule(bridgeModule, lifecycle)
    }

    // ====== 注入 ======

    @JvmOverloads
    fun injectBridge(webView: WebView, lifecycle: Lifecycle? = null) {
        // Exceptions are printed and swallowed, so a failed injection leaves the page without the
        // bridge instead of crashing the caller.
        try {
            BridgeRegistry.inject(BridgeRegistry.wrapWebView(webView), lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ====== 拦截 ======

    fun shouldInterceptUrl(url: String): Boolean {
        return BridgeRegistry.isBridgeUrl(url)
    }

    // ====== 分发 ======

    @JvmOverloads
    fun dispatchUrl(webView: WebView, url: String, lifecycle: Lifecycle? = null): Boolean {
        // Any exception is printed and reported as false, the same value returned for an unhandled
        // URL.
        try {
            return BridgeRegistry.handleUrl(BridgeRegistry.wrapWebView(webView), url, lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
