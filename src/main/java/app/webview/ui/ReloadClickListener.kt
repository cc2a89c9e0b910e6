/*
 * Click listener that reloads the page, looking up the AdvancedWebView with id wvContent on every
 * click.
 */
package app.webview.ui

import android.view.View
import com.ss.android.ex.webview.R
import com.ss.android.ex.webview.WebViewActivity
import im.delight.android.webview.AdvancedWebView

class ReloadClickListener(val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<AdvancedWebView>(R.id.wvContent).reload()
    }
}
