/*
 * A phone-number login screen that works in one of two modes: an SMS verification code (type 2) or
 * a password (type 3). The mode comes from the intent's "type" extra, or from the deep-link path
 * if there is one, and initView lays out the form to match. Button handlers check the typed
 * number, hand the request to MobileLoginPresenter, and swap the button text for a spinner. The
 * presenter calls back through the LoginView methods to show errors, tick the resend countdown,
 * and report the login result, which decides where to go next. Switching mode, skipping, or
 * finishing the flow opens a route and closes this activity.
 */
package com.ss.android.ex.login.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import router.Router

import app.login.presenter.MobileLoginPresenter

import app.login.tracking.LoginLogger

import app.login.ui.AuthCodeCursorListener
import app.login.ui.AuthCodeTextWatcher
import app.login.ui.LoginView
import app.login.ui.MobileTextWatcher
import app.login.ui.NormalPrivacySpan
import app.login.ui.NormalProtocolSpan
import app.login.ui.SpacingTextWatcher

import app.util.KeyboardVisibilityObserver
import app.util.ScreenUtil
import app.util.ToastUtils

import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.login.R
import com.ss.android.ex.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_normal_login.*

class NormalLoginActivity : BaseActivity(), LoginView {
    // Built with this activity as its view, so presenter callbacks land in the LoginView overrides
    // below; onDestroy releases it.
    private var mPresenter: MobileLoginPresenter = MobileLoginPresenter(this)

    // 登录类型
    internal var type = 2

    // Set from the "mobile_no" extra, which may be absent, so it can be null when initView reads
    // it.
    private var initialMobileNo: String? = ""
    // When true, leaving the screen without logging in routes to the home page instead of just
    // closing.
    private var fromLauncher = false

    fun onClickLogin(v: View) {
        if (!checkMobileInput()) {
            return
        }
        // Both branches send the same trimmed fields; only the validator and the presenter call
        // differ. In password mode the second field holds the password.
        if (type == 2) {
            val authCode = etAuthCode.text.trim()
            if (account.verify.Validator.isValidVerifyCode(authCode)) {
                // The button text is cleared while the spinner shows; showMessage and
                // showAuthError put the text back on failure.
                tvLogin.text = ""
                pbLogin.visibility = View.VISIBLE
                mPresenter.loginBySms(
                        etMobileNo.text.toString().trim(), etAuthCode.text.toString().trim(), null)
                LoginLogger.logLoginPage("log")
            }
        } else {
            val password = etAuthCode.text.trim()
            if (account.verify.Validator.isPasswordLengthValid(password)) {
                tvLogin.text = ""
                pbLogin.visibility = View.VISIBLE
                mPresenter.loginByPassword(
                        etMobileNo.text.toString().trim(), etAuthCode.text.toString().trim(), null)
                LoginLogger.logLoginPage("log")
            }
        }
    }

    fun onClickSendAuthCode(v: View) {
        if (!checkMobileInput()) {
            return
        }
        // Focus moves to the code field so the user can type the code as soon as it arrives.
        etAuthCode.requestFocus()
        sendAuthCodeRequest()
    }

    fun onClickClearMobileNo(v: View) {
        etMobileNo.setText("")
    }

    fun onClickClearPassword(v: View) {
        etAuthCode.setText("")
    }

    fun onClickClose(v: View) {
        if (fromLauncher) {
            Router.buildRoute(this, "//home/main").open()
            LoginLogger.logLoginPage("skip")
        }
        finish()
    }

    fun onClickTypeSwitch(v: View) {
        if (type == 2) {
            // Opens the other mode's route, carrying the number typed so far and the launcher
            // flag, then finishes so only one login page stays on the stack.
            val openAppPage = Router.buildRoute(this, "//login/passwordLogin")
            openAppPage.withString("mobile_no", etMobileNo.text.toString())
            openAppPage.withBoolean("from_launcher", fromLauncher)
            openAppPage.open()
        } else {
            val openAppPage = Router.buildRoute(this, "//login/verificationLogin")
            openAppPage.withString("mobile_no", etMobileNo.text.toString())
            openAppPage.withBoolean("from_launcher", fromLauncher)
            openAppPage.open()
        }
        finish()
    }

    fun onClickFindPassword(v: View) {
        if (!checkMobileInput()) {
            return
        }
        val openAppPage = Router.buildRoute(this, "//login/setPassword")
        openAppPage.withBoolean("from_launcher", fromLauncher)
        openAppPage.withString("mobile_no", etMobileNo.text.toString().trim())
        // The password-setup route is given type 2.
        openAppPage.withInt("type", 2)
        openAppPage.open()
    }

    @SuppressLint("SetTextI18n")
    private fun setupPrivacyPolicyText() {
        val spannableString = SpannableString(getString(R.string.privacy_policy_text))
        // 添加服务协议
        val protocol = getString(R.string.app_protocol)
        // The protocol and privacy substrings must appear in privacy_policy_text; if one is
        // missing, indexOf returns -1 and setSpan gets a negative start.
        spannableString.setSpan(NormalProtocolSpan(this),
                spannableString.indexOf(protocol),
                spannableString.indexOf(protocol) + protocol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 添加隐私政策
        val privacy = getString(R.string.app_privacy)
        spannableString.setSpan(NormalPrivacySpan(this),
                spannableString.indexOf(privacy),
                spannableString.indexOf(privacy) + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight stops the tapped link span from showing a coloured background.
        tvPrivacyPolicy.highlightColor = 0
        tvPrivacyPolicy.text = spannableString
        tvPrivacyPolicy.typeface = ScreenUtil.getFont(this,R.font.font)
        // LinkMovementMethod is what lets the clickable spans receive taps.
        tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * ui操作入口
     */
    override val activity: Activity get() {
        return this
    }

    /**
     * 获取activity的生命周期句柄
     */
    override val disposable: ExAutoDisposable get() {
        return autoDisposable
    }

    /**
     * 发送验证码的请求结果
     */
    override fun showSendCodeDone() {
    }

    /**
     * 更新验证码倒计时
     */
    override fun showCountdown(countdown : Int) {
        // Example: 30 disables the button and shows "30秒"; 0 enables it again and shows the resend
        // label. The isEnabled checks only skip redundant writes.
        if (countdown == 0) {
            if (!tvSendAuthCode.isEnabled) {
                tvSendAuthCode.isEnabled = true
            }
            tvSendAuthCode.setText(R.string.resend)
        } else {
            if (tvSendAuthCode.isEnabled) {
                tvSendAuthCode.isEnabled = false
            }
            tvSendAuthCode.text = "${countdown}秒"
        }
    }

    /**
     * 投递手机号校验错误
     */
    override fun showMobileError(errMsg: String) {

    }

    /**
     * 登录结果
     */
    override fun updateCountdown(result: Boolean, errMsg: Long) {
        // On success, goes to the profile-completion page. On failure from the launcher, goes
        // home. The screen finishes in every case.
        if (result) {
            val openAppPage = Router.buildRoute(this, "//mine/completeInfo")
            openAppPage.open()
        } else if (fromLauncher) {
            Router.buildRoute(this, "//home/main").open()
        }
        finish()
    }

    /**
     * 错误信息显示
     */
    override fun showMessage(errMsg: String, type: Int) {
        // Undoes the loading state set in onClickLogin so the user can retry.
        tvLogin.setText(R.string.login)
        pbLogin.visibility = View.GONE
        ToastUtils.showToastGlobal(errMsg)
    }

    /**
     * 验证码或密码错误提示，并重新聚焦输入框
     */
    override fun showAuthError(authCode: String) {
        tvLogin.setText(R.string.login)
        pbLogin.visibility = View.GONE
        ToastUtils.showToastGlobal(authCode)
        etAuthCode.requestFocus()
        // Selecting all lets the user overwrite the wrong code or password in one go.
        etAuthCode.selectAll()
        ScreenUtil.showKeyboard(etAuthCode)
    }

    internal fun checkMobileInput(): Boolean {
        // Spaces are stripped before validation, so a spaced-out number is judged only on its
        // digits. An empty field gives its own message, separate from a format error.
        val mobileNo = etMobileNo.text.toString().trim().replace(" ", "")
        if (mobileNo.isEmpty()) {
            ToastUtils.showToastResourceGlobal(R.string.please_input_mobile_number)
            return false
        } else if (!account.verify.Validator.isValidMobile(mobileNo)) {
            ToastUtils.showToastResourceGlobal(R.string.mobile_number_format_error)
            return false
        }
        return true
    }

    internal fun validateLoginInput() {
        // Runs on each text change through the watchers and enables the login button only when
        // both fields are valid.
        val isValidMobile = account.verify.Validator.isValidMobile(etMobileNo.text.toString().replace(" ", ""))
        if (type == 2) {
            tvLogin.isEnabled = isValidMobile && account.verify.Validator.isValidVerifyCode(etAuthCode.text.trim())
            if (tvLogin.isEnabled) {
                // In code mode, a valid number plus a complete code submits right away, without a
                // button tap.
                onClickLogin(tvLogin)
            }
        } else {
            tvLogin.isEnabled = isValidMobile && account.verify.Validator.isPasswordLengthValid(etAuthCode.text.trim())
        }
    }

    private fun bindTextWatchers() {
        // 监听手机号的输入
        etMobileNo.addTextChangedListener(MobileTextWatcher(this))
        // Two watchers share the number field: one for validation callbacks, one for spacing.
        etMobileNo.addTextChangedListener(SpacingTextWatcher(etMobileNo))
        // 监听验证码输入
        etAuthCode.addTextChangedListener(AuthCodeTextWatcher(this))
        etMobileNo.requestFocus()
    }

    private fun initView() {
        if (type == 3) {
            tvLabel.setText(R.string.login_with_password)
            etAuthCode.setHint(R.string.input_password)
            // Password mode: masked text up to 20 characters, no send-code button, and the
            // find-password link is shown.
            etAuthCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etAuthCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            tvSendAuthCode.visibility = View.GONE
            ivAuthCodeDivider.visibility = View.GONE
            tvTypeSwitch.setText(R.string.login_with_auth_code)
            tvFindPassword.visibility = View.VISIBLE
        } else {
            // 其他验证方式默认使用验证码登录
            tvLabel.setText(R.string.login_with_mobile_auth_code)
            etAuthCode.setHint(R.string.input_auth_code)
            etAuthCode.inputType = InputType.TYPE_CLASS_NUMBER
            // Code mode, also used for any type other than 3: numeric input capped at 4
            // characters, with the send-code button visible.
            etAuthCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            tvSendAuthCode.visibility = View.VISIBLE
            ivAuthCodeDivider.visibility = View.VISIBLE
            tvTypeSwitch.setText(R.string.login_with_password)
            tvFindPassword.visibility = View.GONE
        }
        etMobileNo.setText(initialMobileNo)
        // Puts the cursor after the prefilled number, or at 0 when the extra was null.
        etMobileNo.setSelection(initialMobileNo?.length ?: 0)
        setupPrivacyPolicyText()
    }

    private fun sendAuthCodeRequest() {
        // The presenter is expected to drive showCountdown and the error callbacks for this
        // request.
        mPresenter.sendCode(etMobileNo.text.toString().trim(), null, 24)
        LoginLogger.trackSendMessage()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Repeats the close logic, so backing out from the launcher also opens home.
        onClickClose(tvClose)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_normal_login)
        // The extras are read before initView, which depends on type and initialMobileNo.
        type = intent.getIntExtra("type", 2)
        initialMobileNo = intent.getStringExtra("mobile_no")
        fromLauncher = intent.getBooleanExtra("from_launcher", false)
        val uri = intent.data
        if (null != uri) {
            val path = uri.lastPathSegment
            if (null != path) {
                // A deep link overrides the type extra. For example, a last path segment of
                // "passwordLogin" is a suffix of "//login/passwordLogin" and selects type 3. An
                // unmatched segment keeps the extra's value.
                if ("//login/verificationLogin".endsWith(path)) {
                    type = 2
                } else if ("//login/passwordLogin".endsWith(path)) {
                    type = 3
                }
            }
        }

        bindTextWatchers()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so the presenter is released when the activity is torn down.
        mPresenter.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The keyboard listener is added after the view hierarchy is fully created.
        KeyboardVisibilityObserver.addKeyboardListener(this, AuthCodeCursorListener(this))
    }
}
