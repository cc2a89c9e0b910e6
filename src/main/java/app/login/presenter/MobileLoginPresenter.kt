/*
 * Drives mobile login for a LoginView. Each entry method records a login type, stores a fresh
 * request callback in a lateinit field, then calls the account API with it. The callback classes
 * report back through the companion forwarders, and their retry objects re-read these fields, so a
 * field must be assigned before its request starts. Success parses the user info, notifies
 * AccountFacade and asks the server whether the user is new. Failures are shown on the view and
 * tracked, except for type 4, which is never tracked.
 */
package app.login.presenter

import account.error.ErrorMessages
import account.user.UserParser
import account.verify.CountdownTimer
import android.os.Message
import app.account.AccountFacade
import app.account.captcha.CaptchaDialogHelper
import app.account.captcha.SecCheckManager
import app.auth.request.model.Task
import app.auth.request.result.Registry
import app.ellaza.rx.ExApi
import app.login.tracking.LoginLogger
import app.login.ui.LoginView
import app.prefs.CommonPrefs
import bdaccount.api.call.ApiResponse
import bdaccount.impl.BDAccountDelegate
import bdaccount.mobile.callback.CodeLoginRequestCallback
import bdaccount.mobile.callback.PasswordLoginRequestCallback
import bdaccount.mobile.callback.ResetPasswordRequestCallback
import bdaccount.mobile.callback.SendCodeRequestCallback
import bdaccount.mobile.callback.SmsLoginRequestCallback
import com.ss.android.ex.apputil.ExAppUtil
import com.tt.ellaza.V1UserInfoBrow
import org.json.JSONObject
import ui.base.page.BasePresenter

class MobileLoginPresenter(view: LoginView) : BasePresenter<LoginView>(view) {
  val accountApi = BDAccountDelegate.create(view.activity)
  /**
   * Ticks go to the view; LoginSendCodeCallback starts the timer after a code is sent, and
   * onDestroy cancels it.
   */
  val countdownTimer = CountdownTimer(CaptchaCountdownListener(view))
  // -1: none, 2: sms, 3: password, 4: code and password, 5: one click
  var loginType = -1

  /**
   * Looked up from Registry and may be null, so every use goes through a safe call.
   */
  val oneClickService = Registry.get<Task>(Task::class.java)
  /**
   * Each lateinit field holds the latest callback for its request; reading one before its entry
   * method has run throws UninitializedPropertyAccessException.
   */
  lateinit var sendCodeCallback: SendCodeRequestCallback
  lateinit var smsLoginCallback: SmsLoginRequestCallback
  lateinit var passwordLoginCallback: PasswordLoginRequestCallback
  lateinit var resetPasswordCallback: ResetPasswordRequestCallback
  lateinit var codeLoginCallback: CodeLoginRequestCallback

  fun onUserInfoReceived(json: JSONObject) {
    try {
      val userInfo = UserParser.parseUserInfo(json)
      // The message carries what 1001 and the user info as obj, and it is handed directly to
      // AccountFacade rather than posted to the handler.
      val userMessage = Message.obtain(ExAppUtil.getMainHandler(), 1001, userInfo)

      AccountFacade.handleMessage(userMessage)

      // Stays false if the lookup fails, so a failed lookup counts the user as existing.
      var isNew = false
      // monitor login
      fun logResult() {
        if (loginType != 4) {
          LoginLogger.logLoginResult(getLoginTypeName(), "done", if (isNew) "new" else "old",
              if (isNew) "register" else "login")
        }
      }
      val request = V1UserInfoBrow.UserInfoBrowRequest()
      // Both branches update the view and track the result; they differ only in whether isNew came
      // from the response.
      ExApi.createCall(view.disposable).userInfoBrow(request).subscribe({
        isNew = it.isNew
        view.updateCountdown(isNew, userInfo.userId)
        logResult()
      }, {
        view.updateCountdown(isNew, userInfo.userId)
        logResult()
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  /**
   * Maps loginType to the tracking name; for example, 2, 4 and -1 all give "mobile".
   */
  fun getLoginTypeName(): String {
    return when (loginType) {
      3 -> "zhangmi"
      5 -> "one_click"
      else -> "mobile"
    }
  }

  fun onLoginSuccess(json: JSONObject) {
    onUserInfoReceived(json)
    // Marks the number as stored on the server for every type except one-click, and writes the
    // preference only once.
    if (loginType != 5 && !CommonPrefs.isMobileNoStoredInServer) {
      CommonPrefs.setMobileNoStoredInServer()
    }
  }

  /**
   * Login failures go to showAuthError and are tracked as "fail"; showRequestError below uses
   * showMessage with the code and tracks nothing.
   */
  fun showLoginError(errorMsg: String?, code: Int) {
    val errorMessage = ErrorMessages.getErrorMessage(view.activity, errorMsg, code)
    view.showAuthError(errorMessage)
    if (loginType != 4) {
      LoginLogger.logLoginResult(getLoginTypeName(), "fail", null, "login")
    }
  }

  fun showRequestError(response: ApiResponse<*>, code: Int) {
    val errorMessage = ErrorMessages.getErrorMessage(view.activity, response.errorMsg, code)
    view.showMessage(errorMessage, code)
  }

  /**
   * Leaves loginType unchanged. The field is set before the call so that retries reading
   * presenter.sendCodeCallback find this callback.
   */
  fun sendCode(phoneNumber: String?, ticket: String?, smsType: Int) {
    sendCodeCallback = LoginSendCodeCallback(this, smsType, phoneNumber, ticket)
    accountApi.sendCode(phoneNumber, ticket, smsType, sendCodeCallback)
  }

  fun loginBySms(phoneNumber: String, authCode: String, ticket: String?) {
    loginType = 2
    smsLoginCallback = VerifyLoginCallback(this, phoneNumber, authCode, ticket)
    accountApi.smsLogin(phoneNumber, authCode, ticket, smsLoginCallback)
  }

  fun loginByPassword(phoneNumber: String, password: String, ticket: String?) {
    loginType = 3
    passwordLoginCallback = PasswordLoginCallback(this, phoneNumber, password, ticket)
    accountApi.passwordLogin(phoneNumber, password, ticket, passwordLoginCallback)
  }

  fun resetPassword(authCode: String, password: String, ticket: String?) {
    resetPasswordCallback = RetryCaptchaCallback(this, authCode, password, ticket)
    accountApi.resetPassword(authCode, password, ticket, resetPasswordCallback)
  }

  fun loginByCodeAndPassword(phoneNumber: String, authCode: String, password: String, ticket: String?) {
    loginType = 4
    codeLoginCallback = CodeLoginCallback(this, phoneNumber, authCode, password, ticket)
    accountApi.codeLogin(phoneNumber, authCode, password, ticket, codeLoginCallback)
  }

  /**
   * Registers a LoginErrorCallback with the one-click service; if the service is null, only
   * loginType changes.
   */
  fun startOneClickLogin() {
    loginType = 5
    val callback = LoginErrorCallback(this, view.activity)
    oneClickService?.addCallback(callback)
  }

  fun onDestroy() {
    countdownTimer.cancelTimer()
    oneClickService?.cancel()
  }

  /**
   * Wraps the retry in LoginCaptchaListener so that dismissing the dialog reports a login error
   * instead of retrying.
   */
  fun showCaptchaDialog(response: ApiResponse<*>?,
      message: String?, code: Int, callback: CaptchaCallback) {
    CaptchaDialogHelper.show(view.activity, message, response?.errorMsg, code, LoginCaptchaListener(this, callback))
  }

  fun showSecureAuth(response: ApiResponse<*>?, action: VerifiedCallback) {
    with(SecCheckManager.getInst()) {
      // response must be non-null here. this@MobileLoginPresenter is needed because inside with, this
      // refers to the SecCheckManager instance.
      showCheck(view.activity, response!!.error, SecureAuthCallback(this@MobileLoginPresenter, action))
    }
  }

  /**
   * Static-style entry points used by the callback classes; each one forwards to the matching
   * instance method on the given presenter.
   */
  companion object {
    fun handleCaptchaError(presenter: MobileLoginPresenter, response: ApiResponse<*>?,
        message: String?, code: Int, callback: CaptchaCallback) {
      presenter.showCaptchaDialog(response, message, code, callback)
    }

    fun handleVerifyError(presenter: MobileLoginPresenter, response: ApiResponse<*>?, callback: VerifiedCallback) {
      presenter.showSecureAuth(response, callback)
    }

    fun handleRequestError(presenter: MobileLoginPresenter, response: ApiResponse<*>, code: Int) {
      presenter.showRequestError(response, code)
    }

    fun handleLoginSuccess(presenter: MobileLoginPresenter, json: JSONObject) {
      presenter.onLoginSuccess(json)
    }

    fun reportLoginError(presenter: MobileLoginPresenter, errorMsg: String?, code: Int) {
      presenter.showLoginError(errorMsg, code)
    }
  }

}
