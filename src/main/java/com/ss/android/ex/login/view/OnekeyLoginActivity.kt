/*
 * Shows a one-tap login screen for a phone number the carrier has already masked, and acts as the
 * LoginView of a MobileLoginPresenter. onCreate reads the carrier, the masked number and a
 * launcher flag from the intent. initView then fills in the carrier label and the carrier
 * agreement link, and puts clickable protocol and privacy links on the checkbox text. Tapping
 * login starts the presenter and saves privacy consent. The presenter answers through
 * updateCountdown on success or showAuthError on failure. If the screen was opened from the
 * launcher, leaving it by close, back or success first routes to the home page.
 */
package com.ss.android.ex.login.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import app.login.presenter.MobileLoginPresenter
import app.login.ui.CheckTipPositionTask
import app.login.ui.LinkSpan
import app.login.ui.LoginView
import app.login.ui.OnekeyCheckedListener
import app.login.ui.OnekeyPrivacySpan
import app.login.ui.OnekeyProtocolSpan
import app.login.tracking.LoginLogger
import app.prefs.CommonPrefs
import app.util.ScreenUtil
import app.util.ToastUtils

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.login.R
import com.ss.android.ex.ui.base.BaseActivity

import router.Router

import kotlinx.android.synthetic.main.activity_onekey_login.*

class OnekeyLoginActivity: BaseActivity(), LoginView {

    // Read from the intent in onCreate. When true, closing the screen, or a successful login
    // without needComplete, opens the home route before the screen finishes.
    var fromLauncher = false
    // Built with this activity as its view when the activity is constructed, and released in
    // onDestroy.
    var mPresenter = MobileLoginPresenter(this)
    var mobileMaskNo: String? = ""
    // Carrier key from the intent. initView only matches "unicom" and "mobile", so any other
    // value, including null, takes the third carrier's branch.
    var provider: String? = ""

    // Turns the agreement string into the checkbox label with two clickable spans: one over the
    // app protocol name and one over the privacy name, each found by searching the full text.
    // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides the
    // tap flash. The saved consent is applied after the listener is attached, so the listener also
    // runs when that value changes the check state.
    fun setupPrivacyPolicyText() {
        val policyText = SpannableString(getString(R.string.onekey_login_agreement1))
        val appProtocolStr = getString(R.string.app_protocol2)
        val protocolStart = policyText.indexOf(appProtocolStr)
        policyText.setSpan(
            OnekeyProtocolSpan(this), protocolStart, protocolStart + appProtocolStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val appPrivacyStr = getString(R.string.app_privacy2)
        val privacyStart = policyText.indexOf(appPrivacyStr)
        policyText.setSpan(
            OnekeyPrivacySpan(this), privacyStart, privacyStart + appPrivacyStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cbPrivacyPolicy.highlightColor = Color.TRANSPARENT
        cbPrivacyPolicy.text = policyText
        cbPrivacyPolicy.typeface = ScreenUtil.getFont(this, R.font.font)
        cbPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        cbPrivacyPolicy.setOnCheckedChangeListener(OnekeyCheckedListener(this))
        cbPrivacyPolicy.isChecked = CommonPrefs.isCarrierPrivacyAgreed
    }

    // Makes everything after the first two characters a LinkSpan to url. For "以及《Name》" the
    // two-character lead-in stays plain and "《Name》" becomes the link.
    fun setProviderPolicyText(
        policyText: SpannableString,
        url: String,
        policyName: String
    ) {
        policyText.setSpan(
            LinkSpan(this, url, policyName), 2, policyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvProviderPolicy.highlightColor = Color.TRANSPARENT
        tvProviderPolicy.text = policyText
        tvProviderPolicy.typeface = ScreenUtil.getFont(this, R.font.font)
        tvProviderPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override val activity: Activity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.OnekeyLoginActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onekey_login)
        // The extras must be read before initView, which uses provider and mobileMaskNo.
        provider = intent.getStringExtra("provider")
        mobileMaskNo = intent.getStringExtra("mobile_mask_no")
        fromLauncher = intent.getBooleanExtra("from_launcher", false)
        initView()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.OnekeyLoginActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.OnekeyLoginActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.OnekeyLoginActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.OnekeyLoginActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }

    // After the default back handling, reuses the close logic so a screen opened from the launcher
    // still routes home.
    override fun onBackPressed() {
        super.onBackPressed()
        onClickClose(tvClose)
    }

    override val disposable: ExAutoDisposable get() = autoDisposable

    override fun showCountdown(countdown: Int) {

    }

    fun initView() {
        tvMobileMaskNo.text = mobileMaskNo
        // Each branch sets the carrier label and wraps that carrier's agreement title as
        // "以及《title》", linked to that carrier's agreement page.
        when (provider) {
            "unicom" -> {
                tvServiceProvider.setText(R.string.provided_by_china_unicom)
                val unicomText = getString(R.string.china_unicom_authentication_protocol)
                val policyText = SpannableString("以及《$unicomText》")
                setProviderPolicyText(policyText, "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true", unicomText)
            }
            "mobile" -> {
                tvServiceProvider.setText(R.string.provided_by_china_mobile)
                val mobileText = getString(R.string.china_mobile_authentication_protocol)
                val policyText = SpannableString("以及《$mobileText》")
                setProviderPolicyText(policyText, "https://wap.cmpassport.com/resources/html/contract.html", mobileText)
            }
            else -> {
                tvServiceProvider.setText(R.string.provided_by_china_telecom)
                val telecomText = getString(R.string.china_telecom_authentication_protocol)
                val policyText = SpannableString("以及《$telecomText》")
                setProviderPolicyText(policyText, "https://e.189.cn/sdk/agreement/detail.do?hidetop=true", telecomText)
            }
        }

        setupPrivacyPolicyText()

        // Posted to the checkbox's queue so the task runs after the current view setup has
        // finished.
        cbPrivacyPolicy.post(CheckTipPositionTask(this))
    }

    override fun showMessage(errMsg: String, code: Int) {
    }

    // Success callback from the presenter. needComplete wins and opens the info-completion route;
    // failing that, a launcher start opens home. In every case the screen then finishes.
    override fun updateCountdown(needComplete: Boolean, provider: Long) {
        when {
            needComplete -> {
                // 去完成信息
                Router.buildRoute(this, "//mine/completeInfo").open()
            }
            fromLauncher -> {
                // 如果是从闪屏页来的，完成登录后去首页
                Router.buildRoute(this, "//home/main").open()
            }
        }
        finish()
    }

    fun onClickClose(view: View) {
        if (fromLauncher) {
            Router.buildRoute(this, "//home/main").open()
            // The skip is logged only when the flow started at the launcher.
            LoginLogger.logLoginPage("skip")
        }
        finish()
    }

    // Passes fromLauncher on to the verification-code login screen so it can make the same
    // home-routing choice, then closes this screen.
    fun onClickMethodSwitch(view: View) {
        val builder = Router.buildRoute(this, "//login/verificationLogin")
        builder.withParam("from_launcher", fromLauncher)
        builder.open()
        finish()
    }

    fun onClickLogin(view: View) {
        mPresenter.startOneClickLogin()
        // Saving consent here makes cbPrivacyPolicy start checked the next time the screen opens.
        CommonPrefs.setCarrierPrivacyAgreed()
        LoginLogger.logLoginPage("log")
    }

    override fun showMobileError(errMsg: String) {

    }

    // Restores the login button text and hides the progress bar before showing the error as a
    // global toast.
    override fun showAuthError(errMsg: String) {
        tvLogin.setText(R.string.login_with_one_key)
        pbLogin.visibility = View.GONE
        ToastUtils.showToastGlobal(errMsg)
    }

    override fun showSendCodeDone() {
    }

}
