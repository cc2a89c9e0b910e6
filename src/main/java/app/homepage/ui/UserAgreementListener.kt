package app.homepage.ui

import android.view.View
import c.g.m.k_2
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

/**
 * Opens the user agreement through the //webview/webview route.
 */
class UserAgreementListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Same address as PrivacyLinks.openUserAgreement; change both together.
        k_2.z(activity, "//webview/webview") .pa("url", "https://www.demoapp.example/magic/page/ejs/5e3fd12d19b5af0271d31ee3?appType=demoapp")
            .g("need_back_icon", true).pa("title", activity.getString(R.string.app_protocol)) .open()
    }
}
