/*
 * About-screen listener that opens the user agreement URL inside the app's web view route, with a
 * back icon and the localized protocol title, rather than through an outside app as PrivacyLinks
 * does.
 */
package app.homepage.ui

import android.view.View
import router.Router
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

class UserAgreementListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.buildRoute(activity, "//webview/webview") .withParam("url", "https://www.demoapp.example/magic/page/ejs/5e3fd12d19b5af0271d31ee3?appType=demoapp")
            .withParam("need_back_icon", true).withParam("title", activity.getString(R.string.app_protocol)) .open()
    }
}
