package app.homepage.ui

import android.view.View
import c.g.m.k_2
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

/**
 * Opens the privacy policy through the //webview/webview route.
 */
class PrivacyPolicyListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Same address as PrivacyLinks.openPrivacyPolicy; change both together.
        k_2.z(activity, "//webview/webview").pa("url", "https://www.demoapp.example/magic/page/ejs/5e3fd23fc3e6d5026a7a9e50?appType=demoapp")
            .g("need_back_icon", true).pa("title", activity.getString(R.string.app_privacy)).open() }
}
