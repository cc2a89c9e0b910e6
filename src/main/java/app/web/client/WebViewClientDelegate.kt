/*
 * Wraps an optional WebViewClient and forwards each WebView callback to it, falling back to the
 * base WebViewClient behaviour when no delegate is supplied. Two callbacks do extra work before
 * forwarding. Page starts are broadcast to the registered page listeners. URL navigations are
 * first handed to the bridge registry and then to those listeners. Several callbacks also check
 * the platform version and use the base implementation on older releases, even when a delegate
 * exists. The class keeps no state beyond the delegate, so call order is whatever the WebView
 * drives.
 */
package app.web.client

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.web.pagelistener.PageEventDispatcher
import bridge.call.registry.BridgeRegistry

/**
 * A null delegate is allowed; each override then reduces to the base WebViewClient behaviour.
 */
class WebViewClientDelegate(private val delegate: WebViewClient?) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // The elvis reaches super only when the delegate is null, because a delegate call that
        // returns Unit is never null; the same holds for the other one-line forwards below.
        delegate?.doUpdateVisitedHistory(view, url, isReload) ?: super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        delegate?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        delegate?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        // Below API 23 the base implementation runs even if a delegate is set.
        if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate.onPageCommitVisible(view, url)
        } else {
            super.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
        // Listeners are notified before the delegate and whether or not a delegate exists.
        PageEventDispatcher.dispatchPageStarted(view, url, icon)
        delegate?.onPageStarted(view, url, icon) ?: super.onPageStarted(view, url, icon)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate.onReceivedClientCertRequest(view, request)
        } else {
            super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        delegate?.onReceivedError(view, errorCode, description, failingUrl) ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        delegate?.onReceivedHttpAuthRequest(view, handler, host, realm) ?: super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate.onReceivedHttpError(view, request, errorResponse)
        } else {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        delegate?.onReceivedLoginRequest(view, realm, account, args) ?: super.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        delegate?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Whatever Boolean comes back is returned to the WebView unchanged; below API 26 the base
        // result is used instead.
        return if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            delegate.onRenderProcessGone(view, detail)
        } else {
            super.onRenderProcessGone(view, detail)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) {
        // The annotation limits this override to API 27 and up; no runtime version check is made
        // here.
        delegate?.onSafeBrowsingHit(view, request, threatType, callback) ?: super.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        delegate?.onScaleChanged(view, oldScale, newScale) ?: super.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate?.onTooManyRedirects(view, cancelMsg, continueMsg) ?: super.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        delegate?.onUnhandledKeyEvent(view, event) ?: super.onUnhandledKeyEvent(view, event)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        var response: WebResourceResponse? = null
        if (delegate != null) {
            response = delegate.shouldInterceptRequest(view, url)
            // A null from the delegate falls through to the base implementation, so the delegate
            // can decline individual URLs.
            if (response != null) {
                return response
            }
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Unlike the String overload, a null from the delegate is returned as is rather than
        // falling back to super; below API 21 only super answers.
        return if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate.shouldInterceptRequest(view, request)
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        // The delegate's Boolean is never null, so super decides only when there is no delegate.
        return delegate?.shouldOverrideKeyEvent(view, event) ?: super.shouldOverrideKeyEvent(view, event)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The bridge sees every URL first, and its result plays no part in the return value.
        BridgeRegistry.handleUrl(BridgeRegistry.wrapWebView(view), url)
        // This is evaluated before the delegate call, so listeners run even when the delegate
        // returns true. The delegate is always called too, since it is the left operand of the ||
        // below. Example: delegate false and a listener true gives true.
        val overriden = PageEventDispatcher.dispatchShouldOverrideUrl(view, url)
        return if (delegate != null) {
            delegate.shouldOverrideUrlLoading(view, url)
        } else {
            super.shouldOverrideUrlLoading(view, url)
        } || overriden
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate.onReceivedError(view, request, error)
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without a delegate the default forwards to the String overload, which calls the bridge.
        if (view != null && delegate != null) {
            // A null request makes request?.url.toString() produce the text "null", which is what
            // reaches the bridge.
            BridgeRegistry.handleUrl(BridgeRegistry.wrapWebView(view), request?.url.toString())
        }
        return delegate?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
    }
}
