/*
 * About-screen listener that opens the privacy policy URL inside the app's web view route, with a
 * back icon and the localized privacy title, unlike PrivacyLinks, which hands the URL to an
 * outside app.
 */
package app.homepage.ui

import android.view.View
import router.Router
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

class PrivacyPolicyListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.buildRoute(activity, "//webview/webview").withParam("url", "https://www.demoapp.example/magic/page/ejs/5e3fd23fc3e6d5026a7a9e50?appType=demoapp")
            .withParam("need_back_icon", true).withParam("title", activity.getString(R.string.app_privacy)).open() }
}
