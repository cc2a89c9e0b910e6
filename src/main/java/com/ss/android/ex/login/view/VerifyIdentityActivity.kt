/*
 * Runs a verification-code screen. On creation it wires the title bar, code field, send view and
 * confirm view to listener objects that receive this activity, then immediately asks
 * LoginPresenter for a code. The presenter drives the UI by calling back into showCountdown,
 * showPhoneNumber, showMessage and showLoading. The confirm button is enabled only while the
 * trimmed input passes Validator, and the success path either opens nextRouteUrl or returns
 * RESULT_OK before finishing.
 */
package com.ss.android.ex.login.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.login.presenter.LoginPresenter
import app.login.tracking.LoginLogger
import common.app.base.module.login.ui.AuthCodeTextWatcher
import app.login.ui.BackClickListener
import app.login.ui.SubmitClickListener
import app.login.ui.VerifyClickListener
import app.login.ui.VerifyView
import app.util.ScreenUtil
import app.util.ToastUtils
import account.verify.Validator
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.login.R
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.ss.android.ex.ui.widget.RoundTextView
import router.Router

class VerifyIdentityActivity : BaseActivity(), VerifyView {

    /**
     * Filled from the next_route_url extra in onCreate; null or empty makes showLoading end with
     * RESULT_OK instead of routing.
     */
    var nextRouteUrl: String? = null
    val mPresenter = LoginPresenter(this)

    override val activity: Activity get() {
        return this
    }

    /**
     * Despite the name, it toasts a fixed success message, then routes or sets the result, and
     * closes the screen; finish runs on both branches.
     */
    override fun showLoading() {
        ToastUtils.showToastGlobal("验证成功")
        // Continue to the follow-up route if one was passed, otherwise report success to the caller
        if (!TextUtils.isEmpty(nextRouteUrl)) {
            Router.route(this, nextRouteUrl).open()
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Trimming first means surrounding spaces have no effect; the button state is recomputed from
     * the Validator result on every call.
     */
    fun updateConfirmButton() {
        val tvConfirm = findViewById<RoundTextView>(R.id.tvConfirm)
        val etAuthCode = findViewById<EditText>(R.id.etAuthCode)
        tvConfirm.isEnabled = Validator.isValidVerifyCode(etAuthCode.text.trim())
    }

    override fun showCountdown(countdown: Int) {
        // Zero ends the countdown, re-enabling the send view with the resend label; any other
        // value, e.g. 45, disables it and shows "45秒". The isEnabled checks write the flag only
        // when it changes.
        if (countdown == 0) {
            // 重新发送验证码
            if (!findViewById<TextView>(R.id.tvSendAuthCode).isEnabled) {
                findViewById<TextView>(R.id.tvSendAuthCode).isEnabled = true
            }
            findViewById<TextView>(R.id.tvSendAuthCode).setText(R.string.resend)
        } else {
            if (findViewById<TextView>(R.id.tvSendAuthCode).isEnabled) {
                findViewById<TextView>(R.id.tvSendAuthCode).isEnabled = false
            }
            findViewById<TextView>(R.id.tvSendAuthCode).text = "${countdown}秒"
        }
    }

    /**
     * Restores the confirm button label, hides its progress bar and toasts the given text. It then
     * focuses and selects the code field and opens the keyboard, so a new code replaces the old
     * one.
     */
    override fun showPhoneNumber(phoneNumber: String) {
        findViewById<RoundTextView>(R.id.tvConfirm).setText(R.string.global_next)
        val ivLoading = findViewById<ProgressBar>(R.id.pbConfirm)
        ivLoading.visibility = View.GONE
        ToastUtils.showToastGlobal(phoneNumber)
        findViewById<EditText>(R.id.etAuthCode).requestFocus()
        findViewById<EditText>(R.id.etAuthCode).selectAll()
        ScreenUtil.showKeyboard(findViewById<EditText>(R.id.etAuthCode))
    }

    /**
     * Focus moves to the code field before the request; each call also logs a send-message event.
     */
    fun requestAuthCode() {
        findViewById<EditText>(R.id.etAuthCode).requestFocus()
        mPresenter.sendVerifyCode(null, null)
        LoginLogger.trackSendMessage()
    }

    override fun showMessage(errMsg: String, type: Int) {
        ToastUtils.showToastGlobal(errMsg)
    }

    fun initView() {
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivBack.setOnClickListener(BackClickListener(this))
        findViewById<CommonTitlebarLayout>(R.id.layTitle).tvTitle.setText(R.string.verify_identity)
        findViewById<EditText>(R.id.etAuthCode).addTextChangedListener(AuthCodeTextWatcher(this))
        findViewById<TextView>(R.id.tvSendAuthCode).setOnClickListener(VerifyClickListener(this))
        findViewById<RoundTextView>(R.id.tvConfirm).setOnClickListener(SubmitClickListener(this))
        // Runs last, after every listener is attached, so a code is requested as soon as the
        // screen is built.
        requestAuthCode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.VerifyIdentityActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // Must come before initView, whose findViewById lookups need this layout.
        setContentView(R.layout.activity_verify_identity)
        nextRouteUrl = intent.getStringExtra("next_route_url")
        initView()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.VerifyIdentityActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.VerifyIdentityActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.VerifyIdentityActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.VerifyIdentityActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
