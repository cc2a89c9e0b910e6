/*
 * Makes the WebView CookieManager accept cookies and installs it as the JVM-wide CookieHandler, so
 * java.net requests and WebViews share one cookie store.
 */
package app.startup

import android.os.Process
import android.webkit.CookieManager
import app.log.AppLogger
import app.network.adapter.AndroidCookieHandler
import net.ixredor.MetricsHub
import java.net.CookieHandler

object CookieSetupRunnable : Runnable {
    override fun run() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            MetricsHub.setInitialized(true)
            CookieHandler.setDefault(AndroidCookieHandler(cookieManager))
            AppLogger.d("ExApplication", " CookieManager = $cookieManager pid = ${Process.myPid()}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
