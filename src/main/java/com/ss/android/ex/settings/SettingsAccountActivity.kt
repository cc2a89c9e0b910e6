/*
 * Account-and-security settings screen. It inflates its layout, wires the back button, and sends
 * taps on the password and log-off rows through one shared listener that dispatches by view id.
 * The password row opens the set-password route, and the log-off row opens a web view. When a
 * session is valid, the password row is retitled to "modify" and its label is cleared. The same
 * session check decides the type value passed to the password route.
 */
package com.ss.android.ex.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.account.AccountFacade
import app.network.adapter.LoginProvider
import app.settings.AccountBackListener
import router.Router
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.widget.SettingsItemLayout

class SettingsAccountActivity : BaseActivity() {

    /**
     * A single listener instance serves both rows, and the `when` in onItemClick tells them apart
     * by the clicked view id.
     */
    val itemListener = AccountItemListener()

    fun initLayout() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener(AccountBackListener(this))
        findViewById<TextView>(R.id.tvTitle).setText(R.string.account_and_security)
        findViewById<SettingsItemLayout>(R.id.settingCreateOrModifyPassword).itemListener = itemListener
        findViewById<SettingsItemLayout>(R.id.settingLogOff).itemListener = itemListener
        // Only the title and label change here. Without a valid session the row keeps the text
        // from its layout. This check runs once, in onCreate.
        if (AccountFacade.isSessionValid) {
            findViewById<SettingsItemLayout>(R.id.settingCreateOrModifyPassword).title = getString(R.string.modify_password)
            findViewById<SettingsItemLayout>(R.id.settingCreateOrModifyPassword).label = ""
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_account)
        initLayout()
    }

    inner class AccountItemListener : SettingsItemLayout.ItemListener() {

        override fun onItemClick(id: Int) {
            when (id) {
                R.id.settingCreateOrModifyPassword -> {
                    Router.build(this@SettingsAccountActivity, "//login/setPassword").apply {
                        withString("mobile_no", AccountFacade.mobileMaskNo)
                        // The type is 1 when the session is valid and 0 otherwise. It is read at
                        // click time, so it follows the session state at that moment rather than
                        // at creation.
                        withInt("type",
                                if (AccountFacade.isSessionValid) 1
                                else 0)
                    }.open()
                }
                R.id.settingLogOff -> {
                    Router.build(this@SettingsAccountActivity, "//webview/webview").apply {
                        // The URL is the login provider's base URL with a fixed path appended.
                        withString("url", LoginProvider.getBaseUrl() + "/singer/cancel/apply")
                        withBoolean("need_back_icon", true)
                    }.open()
                }
            }
        }

        override fun onSwitchChanged(id: Int, isChecked: Boolean) {
        }
    }


}
