/*
 * Clickable text span that opens a given URL and title in the in-app webview route, and draws its
 * text underlined in the description color.
 */
package app.login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import router.Router
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.OnekeyLoginActivity

class LinkSpan(private val activity: OnekeyLoginActivity, private val url: String, private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val route = Router.buildRoute(activity.activity, "//webview/webview")
        route.withParam("url", url)
        route.withParam("need_back_icon", true)
        route.withParam("title", title)
        route.open()
    }

    /**
     * super sets the link color and underline first, so the color assigned afterwards replaces the
     * default link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.colorDesc)
        ds.isUnderlineText = true
    }
}
