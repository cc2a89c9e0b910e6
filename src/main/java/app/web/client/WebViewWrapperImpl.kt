/*
 * Implements WebViewWrapper over a WebView held only through a weak reference, so the wrapper does
 * not keep the view alive; once it is collected, every call becomes a no-op or returns null.
 */
package app.web.client

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.webkit.WebView
import java.lang.ref.WeakReference

class WebViewWrapperImpl(webview: WebView) : WebViewWrapper {
    private val webViewRef: WeakReference<WebView>

    init {
        webViewRef = WeakReference(webview)
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        val webView = webViewRef.get()
        webView?.addJavascriptInterface(obj, interfaceName)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun evaluateScript(script: String, bridgeSdkJsValue: Any?) {
        val webView = webViewRef.get()
        // bridgeSdkJsValue is not used and no result callback is passed, so the script's return
        // value is discarded.
        webView?.evaluateJavascript(script, null)
    }

    override fun getActivity(): Activity? {
        val webView = webViewRef.get()
        val ctx = webView?.context

        // Only a context that is itself an Activity counts; a wrapped context gives null here.
        return if (ctx is Activity) {
            ctx
        } else {
            null
        }
    }

    override fun getUrl(): String? {
        val webView = webViewRef.get()
        return webView?.url
    }

    override fun loadUrl(url: String) {
        val webView = webViewRef.get()
        webView?.loadUrl(url)
    }

    fun getWebView(): WebView? {
        return webViewRef.get()
    }
}
