/*
 * Fans page-start and URL-loading callbacks out to the registered page listeners and does nothing
 * while the registry is disabled.
 */
package app.web.pagelistener

import android.graphics.Bitmap
import android.webkit.WebView

object PageEventDispatcher {
    fun dispatchPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
        if (!ListenerRegistry.isEnabled()) return

        for (listener in ListenerRegistry.getListeners()) {
            listener.onPageStarted(view, url, icon)
        }
    }

    fun dispatchShouldOverrideUrl(view: WebView, url: String): Boolean {
        var handled = false
        if (ListenerRegistry.isEnabled()) {
            for (listener in ListenerRegistry.getListeners()) {
                // Once one listener returns true, the short-circuit skips the rest: with A false
                // and B true, C is never asked.
                if (handled || listener.shouldOverrideUrlLoading(view, url)) {
                    handled = true
                }
            }
        }
        return handled
    }
}
