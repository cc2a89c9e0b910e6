/*
 * Shows an About screen and builds a diagnostic text block. onCreate inflates activity_about, then
 * initViews binds the back button, title, three settings rows and the version label, giving each
 * click listener this activity. getVersionInfo joins device, channel, version, OS and install
 * identifiers. Lifecycle overrides call ActivityAgent.onTrace with true on entry.
 */
package com.ss.android.ex.homepage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.autodispose.AppConstants
import app.homepage.ui.AboutFinishListener
import app.homepage.ui.AboutWebListener
import app.homepage.ui.PrivacyPolicyListener
import app.homepage.ui.UserAgreementListener
import app.homepage.ui.VersionClickListener
import app.applog.MonitorInitializer
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.widget.SettingsItemLayout

class AboutActivity : BaseActivity() {

    var tapCount = 0

    /**
     * Each field is prefixed with CRLF, so the result opens with a line break and has none at the
     * end: "\r\nDEVICE_ID:<id>\r\nCHANNEL:<channel>…\r\niid:<install id>".
     */
    fun getVersionInfo(): CharSequence {
        val sb = StringBuilder()

        sb.append("\r\nDEVICE_ID:").append(MonitorInitializer.deviceId)
        sb.append("\r\nCHANNEL:").append(AppConstants.CHANNEL)
        sb.append("\r\nAPP_NAME:").append("gogosinger")
        sb.append("\r\nVERSION_NAME:").append(AppConstants.VERSION_NAME)
        sb.append("\r\nVERSION_CODE:").append(AppConstants.VERSION_CODE)
        // Unlike the other values this code is a literal, so it stays 10700 until edited here.
        sb.append("\r\nUPDATE_VERSION_CODE:").append(10700)
        sb.append("\r\nOS_VERSION:").append(AppConstants.OS_VERSION)
        sb.append("\r\nOS_VERSION_API:").append(AppConstants.SDK_INT)
        sb.append("\r\niid:").append(MonitorInitializer.installId)

        return sb.toString()
    }

    fun initViews() {
        findViewById<View>(R.id.ivBack)?.setOnClickListener(AboutFinishListener(this))

        // Unlike ivBack and tvVersion, these lookups use no safe call, so the layout must contain
        // the title and all three rows or this throws NullPointerException.
        findViewById<TextView>(R.id.tvTitle).setText(R.string.my_about)

        findViewById<SettingsItemLayout>(R.id.itemAbout)
            .setOnClickListener(AboutWebListener(this))
        findViewById<SettingsItemLayout>(R.id.itemPrivacy)
            .setOnClickListener(PrivacyPolicyListener(this))
        findViewById<SettingsItemLayout>(R.id.itemProtocol)
            .setOnClickListener(UserAgreementListener(this))

        // With a version name of 1.0 the label reads "v1.0".
        findViewById<TextView>(R.id.tvVersion)?.text = "v" + AppConstants.VERSION_NAME
        findViewById<TextView>(R.id.tvVersion)?.setOnClickListener(VersionClickListener(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.AboutActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, since findViewById only finds views in the
        // inflated content.
        setContentView(R.layout.activity_about)

        initViews()
        ActivityAgent.onTrace("com.ss.android.ex.homepage.AboutActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.AboutActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.homepage.AboutActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.homepage.AboutActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
