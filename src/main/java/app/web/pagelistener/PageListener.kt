/*
 * The callback pair a page listener implements to observe page starts and claim URL loads.
 */
package app.web.pagelistener

import android.graphics.Bitmap
import android.webkit.WebView

interface PageListener {
    fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?)
    fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
}
