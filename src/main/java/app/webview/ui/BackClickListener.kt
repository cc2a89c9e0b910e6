/*
 * Click listener that hands any click to the given WebViewActivity's back-press handling.
 */
package app.webview.ui

import android.view.View
import com.ss.android.ex.webview.WebViewActivity

class BackClickListener(val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
