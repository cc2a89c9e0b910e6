/*
 * Hosts a UserLetterFragment built from the age and goto_home_page extras and, when the flag is
 * set, opens the home route after a back press.
 */
package com.ss.android.ex.mine

import android.os.Bundle
import router.Router
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.ui.base.BaseActivity

class UserLetterActivity : BaseActivity() {

    /**
     * Defaults to true both here and when the extra is absent, so only callers that pass false
     * skip the home route.
     */
    var goToHomePage: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.mine.UserLetterActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_letter)
        goToHomePage = intent.getBooleanExtra("goto_home_page", true)
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids a duplicate; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    UserLetterFragment.newInstance(intent.getIntExtra("age", 0), goToHomePage)
                )
                .commitNow()
        }
        ActivityAgent.onTrace("com.ss.android.ex.mine.UserLetterActivity", "onCreate", false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling.
        if (goToHomePage) {
            Router.route(this, "//home/main").open()
        }
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.mine.UserLetterActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.mine.UserLetterActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.mine.UserLetterActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
