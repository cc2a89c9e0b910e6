/*
 * Delivers bridge results back to a page as a named event and finds the Activity that hosts the
 * page. The WebView wrapper is held weakly, so a result that arrives after the view is gone is
 * dropped. The Activity lookup tries the wrapper first, then unwraps the WebView's context, then
 * walks up the view hierarchy.
 */
package app.web.jsbridge

import android.app.Activity
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import app.bridge.event.BridgeResultCallback
import app.web.client.WebViewWrapper
import app.web.client.WebViewWrapperImpl
import bridge.call.registry.BridgeRegistry
import com.bytedance.sdk.bridge.model.BridgeResult
import java.lang.ref.WeakReference

open class WebBridgeCallback : BridgeResultCallback {

    val webViewRef: WeakReference<WebViewWrapper>
    private val eventName: String?
    val pageUrl: String

    constructor(webView: WebViewWrapper, eventName: String?, pageUrl: String = "") {
        this.webViewRef = WeakReference(webView)
        this.eventName = eventName
        this.pageUrl = pageUrl
    }

    override fun onResult(bridgeResult: BridgeResult) {
        val webView = getWebViewWrapper()

        // Nothing is sent when no event name was given, when it is empty, or when the wrapper has
        // been collected.
        if (!TextUtils.isEmpty(eventName) && webView != null) {
            BridgeRegistry.sendEvent(eventName!!, bridgeResult.Cv(), webView)
        }
    }

    override fun getActivity(): Activity? {
        var webView: WebView?

    // 先尝试从 webViewRef 获取 Activity
    val activity = webViewRef.get()?.getActivity()
    if (activity != null) {
        return activity
    }

    // 尝试从 WebView 的 Context 获取 Activity
    webView = getWebView()
    var ctx = webView?.context
    while (ctx != null) {
        if (ctx is Activity) {
            return ctx
        }
        if (ctx is ContextWrapper) {
            ctx = ctx.baseContext
        } else {
            break
        }
    }

    // 沿 WebView 的父 View 链查找 Context 为 Activity 的 View
    var parent = getWebView()?.parent
    while (parent != null) {
        // If no ancestor has an Activity context, the loop runs off the top and parent ends as
        // null, so the final step finds nothing.
        if ((parent as? View)?.context is Activity) {
            break
        }
        parent = parent.parent
    }

    // 从找到的父 View 的 Context 获取 Activity
    ctx = (parent as? View)?.context
    while (ctx != null) {
        if (ctx is Activity) {
            return ctx
        }
        if (ctx is ContextWrapper) {
            ctx = ctx.baseContext
        } else {
            break
        }
    }

        // Reached only when all three lookups fail.
        return null
    }



    fun getUri(): String? {
        // 如果 pageUrl 不为空，优先使用 pageUrl
        return if (pageUrl.isEmpty()) {
            // 否则尝试从 webViewRef 获取 URL
            webViewRef.get()?.getUrl()
        } else {
            pageUrl
        }
    }



    fun getWebView(): WebView?{
         var webViewRef = webViewRef.get()
         if (webViewRef is WebViewWrapperImpl) {
             return webViewRef.getWebView()
         }
         return null
     }

     fun getEventName(): String? {
         return eventName
     }

     fun getWebViewWrapper(): WebViewWrapper? {
         return webViewRef.get()
     }
}
