/*
 * Clickable span on the normal login screen that opens the privacy page in the webview route,
 * titled with app_privacy and shown with a back icon. Its text is drawn underlined in the
 * description color. It opens the same page and title as OnekeyPrivacySpan.
 */
package app.login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import router.Router
import com.ss.android.ex.login.R
import com.ss.android.ex.login.view.NormalLoginActivity

class NormalPrivacySpan(val activity: NormalLoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val route = Router.buildRoute(activity.activity, "//webview/webview")
        route.withParam("url", "https://www.app-site.example/magic/page/ejs/5e3fd23fc3e6d5026a7a9e50?appType=appsite")
        route.withParam("need_back_icon", true)
        route.withParam("title", activity.getString(R.string.app_privacy))
        route.open()
    }

    /**
     * The color is set after super, so it replaces the link color that super applies.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.colorDesc)
        ds.isUnderlineText = true
    }
}
