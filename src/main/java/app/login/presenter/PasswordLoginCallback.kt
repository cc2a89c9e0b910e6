/*
 * Handles the results of a phone-and-password login request in the same way as the code login.
 * Start routes through the secure-auth check, and success passes the body's JSON to the presenter.
 * A message-form error opens a captcha dialog with code 0, and a code-form error is logged and
 * reported as a login failure.
 */
package app.login.presenter

import app.autodispose.ExAppContext
import app.log.AppLogger
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.response.PasswordLoginResponse
import bdaccount.mobile.callback.PasswordLoginRequestCallback
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.PasswordLoginCallback
 */
class PasswordLoginCallback(
  val presenter: MobileLoginPresenter,
  val phoneNumber: String,
  val password: String,
  val ticket: String?
) : PasswordLoginRequestCallback() {

  override fun onStart(response: ApiResponse<PasswordLoginResponse>?) {
    super.onStart(response)
    MobileLoginPresenter.handleVerifyError(presenter, response, VerifiedPasswordLoginRetry(this))
  }

  /**
   * A null at any step of response, result, body or JSON conversion falls back to the server-error
   * string with code -9999.
   */
  override fun onSuccess(response: ApiResponse<PasswordLoginResponse>?) {
    response?.result?.body?.let {
      it.toJson()?.let { json ->
        MobileLoginPresenter.handleLoginSuccess(presenter, json)
        return
      }
    }
    MobileLoginPresenter.reportLoginError(presenter,
      ExAppContext.getString(R.string.account_server_error), -9999)
  }

  override fun onError(response: ApiResponse<PasswordLoginResponse>?, code: Int) {
    AppLogger.warn(
      presenter.getTag(),
      "Login Error: msg[${response?.errorMsg}] obj[${response?.result}] code[$code]")
    MobileLoginPresenter.reportLoginError(presenter, response?.errorMsg, code)
  }

  override fun onError(response: ApiResponse<PasswordLoginResponse>?, message: String?) {
    MobileLoginPresenter.handleCaptchaError(presenter, response, message, 0,
      CaptchaPasswordLoginRetry(this))
  }
}
