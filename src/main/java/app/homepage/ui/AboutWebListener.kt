/*
 * Click listener that opens the about page in the in-app web view route. The URL is the login
 * provider's base URL plus a fixed path, and the page gets a back icon and a localized title. It
 * then reports an 'about_us' click on the my page.
 */
package app.homepage.ui

import android.view.View
import app.homepage.tabhome.analytics.TabEventTracker
import app.network.adapter.LoginProvider
import router.Router
import com.ss.android.ex.homepage.AboutActivity
import com.ss.android.ex.homepage.R

class AboutWebListener(private val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Router.buildRoute(activity, "//webview/webview")
            .withParam("url", "${LoginProvider.getBaseUrl()}/singer/about")
            .withParam("need_back_icon", true)
            .withParam("title", activity.getString(R.string.my_about_app))
            .open()
        TabEventTracker.reportClickMyPage("about_us") }
}
