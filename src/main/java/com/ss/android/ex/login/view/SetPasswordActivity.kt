/*
 * Runs a verification code plus new password form that recovers, changes or creates a password,
 * depending on the type extra. onCreate reads the mode, the phone number and a launcher flag,
 * labels the form, attaches text watchers and requests a code right away. The watchers call back
 * through refreshConfirmButton, so confirm is enabled only while both fields pass Validator
 * checks. Confirm then calls the presenter's code-and-password login in recovery mode, or
 * resetPassword otherwise. The presenter reports back through showCountdown for the resend timer,
 * through showSendCodeDone or updateCountdown on success, and through the error callbacks, which
 * restore the confirm button.
 */
package com.ss.android.ex.login.view

import android.app.Activity
import android.os.Bundle
import android.view.View

import app.login.presenter.MobileLoginPresenter
import app.login.tracking.LoginLogger
import client.app.biz.ex.login.ui.AuthCodeTextWatcher
import app.login.ui.LoginView
import app.login.ui.PasswordTextWatcher
import app.login.ui.SetPasswordCursorListener
import account.verify.Validator
import app.util.KeyboardVisibilityObserver
import app.util.ScreenUtil
import app.util.ToastUtils

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.login.R
import com.ss.android.ex.ui.base.BaseActivity

import router.Router

import kotlinx.android.synthetic.main.activity_set_password.*

class SetPasswordActivity: BaseActivity(), LoginView {

    // Values of the type extra. initView treats any other value as creating a new password.
    companion object {
        const val TYPE_FIND = 2
        const val TYPE_MODIFY = 1

        /**
         * Gives the text watchers a way to recompute the confirm button state.
         */
        fun refreshConfirmButton(activity: SetPasswordActivity) {
            activity.updateConfirmEnabled()
        }
    }

    var fromLauncher = false
    var mPresenter = MobileLoginPresenter(this)
    var mobileNo: String? = ""
    // Stays TYPE_FIND when the intent has no type extra.
    var type = TYPE_FIND

    fun updateConfirmEnabled() {
        // Both fields are trimmed first, so spaces around the code or password never count toward
        // validity or length.
        tvConfirm.isEnabled = Validator.isValidVerifyCode(etAuthCode.text.trim()) &&
                Validator.isPasswordLengthValid(etPassword.text.trim())
    }

    // Drives the resend button from the presenter's countdown. At 0 the button is enabled and
    // reads resend; otherwise it is disabled and shows the seconds left, so 42 becomes "42秒".
    override fun showCountdown(countdown: Int) {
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

    fun bindTextWatchers() {
        etAuthCode.addTextChangedListener(AuthCodeTextWatcher(this))
        etPassword.addTextChangedListener(PasswordTextWatcher(this))
        // Focus starts in the code field because a code is requested as soon as the screen opens.
        etAuthCode.requestFocus()
    }

    fun sendAuthCode() {
        // Recovery sends the code to the number from the intent with 6. Other modes pass no number
        // and use 13.
        if (type == TYPE_FIND) {
            mPresenter.sendCode(mobileNo, null, 6)
        } else {
            mPresenter.sendCode(null, null, 13)
        }
        LoginLogger.trackSendMessage()
    }

    override val activity: Activity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetPasswordActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        fromLauncher = intent.getBooleanExtra("from_launcher", false)
        mobileNo = intent.getStringExtra("mobile_no")
        // initView needs type and mobileNo. sendAuthCode runs last so the code is requested only
        // once the form and watchers are in place.
        type = intent.getIntExtra("type", TYPE_FIND)
        initView()
        bindTextWatchers()
        sendAuthCode()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetPasswordActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetPasswordActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetPasswordActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetPasswordActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, reuses the close logic so a launcher start still routes
        // home.
        onClickClose(tvClose)
    }

    override val disposable: ExAutoDisposable get() = autoDisposable

    fun initView() {
        when (type) {
            TYPE_FIND -> {
                tvLabel.setText(R.string.find_password)
                etPassword.setHint(R.string.input_new_password)
            }
            TYPE_MODIFY -> {
                tvLabel.setText(R.string.modify_password)
                etPassword.setHint(R.string.input_new_password)
            }
            else -> {
                tvLabel.setText(R.string.create_password)
                etPassword.setHint(R.string.input_password)
            }
        }
        // Puts mobileNo into the tip's format argument.
        tvTip.text = getString(R.string.set_password_tip, mobileNo)
    }

    fun onClickClose(view: View) {
        if (fromLauncher) {
            Router.buildRoute(this, "//home/main").open()
            LoginLogger.logLoginPage("skip")
        }
        finish()
    }

    fun onClickClearPassword(view: View) {
        etPassword.setText("")
    }

    fun onClickSendAuthCode(view: View) {
        // Manual resend; focus goes back to the code field first.
        etAuthCode.requestFocus()
        sendAuthCode()
    }

    fun onClickConfirm(view: View) {
        // Only the full password rule is checked here, since a valid code was already needed to
        // enable the button.
        if (!Validator.isValidPassword(etPassword.text.trim())) {
            ToastUtils.showToastResourceGlobal(R.string.password_illegal_tip)
            return
        }
        // The button text is cleared and the spinner shown until a result or error callback
        // restores them.
        tvConfirm.text = ""
        pbConfirm.visibility = View.VISIBLE
        if (type == TYPE_FIND) {
            mPresenter.loginByCodeAndPassword(
                mobileNo ?: "",
                etAuthCode.text.toString().trim(),
                etPassword.text.toString().trim(),
                null
            )
        } else {
            mPresenter.resetPassword(
                etAuthCode.text.toString().trim(),
                etPassword.text.toString().trim(),
                null
            )
        }
    }

    override fun showMessage(errMsg: String, code: Int) {
        ToastUtils.showToastGlobal(errMsg)
    }

    // Same routing as the one-tap screen: needComplete first, then a launcher start goes home,
    // then the screen finishes.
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

    // Reset success: shows a toast and closes without any launcher routing.
    override fun showSendCodeDone() {
        ToastUtils.showToastResourceGlobal(R.string.modify_password_success)
        finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Attached in onPostCreate, after onCreate has set the layout the listener works on.
        KeyboardVisibilityObserver.addKeyboardListener(this, SetPasswordCursorListener(this))
    }

    override fun showMobileError(errMsg: String) {
        tvConfirm.setText(R.string.global_done)
        pbConfirm.visibility = View.GONE
        ToastUtils.showToastGlobal(errMsg)
    }

    // Besides restoring the button, selects the code field's text and shows the keyboard so a
    // wrong code can be retyped at once.
    override fun showAuthError(errMsg: String) {
        tvConfirm.setText(R.string.global_done)
        pbConfirm.visibility = View.GONE
        ToastUtils.showToastGlobal(errMsg)
        etAuthCode.requestFocus()
        etAuthCode.selectAll()
        ScreenUtil.showKeyboard(etAuthCode)
    }

}
