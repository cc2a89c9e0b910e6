/*
 * Extends the web view screen with a letter icon in the title bar whose click leads to the user
 * letter screen. The user must be logged in, and the age extra decides whether the screen can
 * open.
 */
package com.ss.android.ex.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.account.AccountFacade
import app.util.ToastUtils
import service.locator.ServiceManager
import router.Router
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.webview.WebViewActivity

class ParentGuideActivity : WebViewActivity(), View.OnClickListener {

    /**
     * Read from the age extra and 0 when the extra is missing, which the click handler treats as
     * no age information.
     */
    var age: Int = 0

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivMenu) {
            // Logged-out users go to the login flow instead; if no LoginApi service is registered,
            // the click does nothing.
            if (AccountFacade.isLogin) {
                if (age <= 0) {
                    ToastUtils.showToastResourceGlobal(R.string.letter_no_age_info);
                } else {
                    val routeBuilder = Router.route(this, "//mine/userLetter")
                    // Passing false makes UserLetterActivity skip its home-page route on back.
                    routeBuilder.withInt("age", age)
                    routeBuilder.withBoolean("goto_home_page", false)
                    routeBuilder.open()
                }
            } else {
                ServiceManager.getService(LoginApi::class.java)?.launchLogin(this)
            }
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.mine.ParentGuideActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        age = intent.getIntExtra("age", 0)
        val parentsTitle = getString(R.string.my_parents)
        setTitle(parentsTitle)
        showMenuIcon(R.drawable.my_icon_letter)
        findViewById<View>(R.id.ivMenu).setOnClickListener(this)
        ActivityAgent.onTrace("com.ss.android.ex.mine.ParentGuideActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.mine.ParentGuideActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.mine.ParentGuideActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.mine.ParentGuideActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
