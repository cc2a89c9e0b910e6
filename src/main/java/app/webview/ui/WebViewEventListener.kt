/*
 * Reacts to AdvancedWebView page events for a WebViewActivity. Page start and Aa both hide the
 * error layout, and both pass a non-null URL to startOrStopTrace, with false from page start and
 * true from Aa. Page start also starts the activity's white-screen check, and a page error shows
 * the error layout. Download requests and za do nothing.
 */
package app.webview.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.webview.R
import com.ss.android.ex.webview.WebViewActivity
import im.delight.android.webview.AdvancedWebView

class WebViewEventListener(val activity: WebViewActivity) : AdvancedWebView.Listener {
    override fun Aa(url: String?) {
        activity.findViewById<FrameLayout>(R.id.errorLayout).setVisibility(View.GONE)
        if (url != null) {
            // A null URL skips the trace call but the error layout is still hidden.
            activity.startOrStopTrace(url, true)
        }
    }

    override fun onPageStarted(url: String?, icon: Bitmap?) {
        activity.findViewById<FrameLayout>(R.id.errorLayout).setVisibility(View.GONE)
        // Checking starts on every page start, after the error layout is hidden.
        WebViewActivity.getWhiteScreenDetect(activity).startChecking()
        if (url != null) {
            activity.startOrStopTrace(url, false)
        }
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // Any page error shows the same layout regardless of code, description or URL.
        activity.findViewById<FrameLayout>(R.id.errorLayout).setVisibility(View.VISIBLE)
    }

    override fun za(url: String?) {
    }
}
