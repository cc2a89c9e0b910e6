/*
 * Handles the results of a code-and-password login request. Start hands the response to the
 * secure-auth check, whose retry repeats the login with the stored ticket. Success passes the
 * body's JSON to the presenter. The message-form error opens a captcha dialog whose input repeats
 * the login, and the code-form error is reported as a login failure.
 */
package app.login.presenter

import app.autodispose.ExAppContext
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.response.CodeLoginResponse
import bdaccount.mobile.callback.CodeLoginRequestCallback
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.CodeLoginCallback
 */
class CodeLoginCallback(val presenter: MobileLoginPresenter, val phoneNumber: String, val authCode: String,
    val password: String, val ticket: String?) : CodeLoginRequestCallback() {

  override fun onStart(response: ApiResponse<CodeLoginResponse>?) {
    super.onStart(response)
    MobileLoginPresenter.handleVerifyError(presenter, response, VerifiedLoginRetry(this))
  }

  /**
   * A null at any step of response, result, body or JSON conversion falls through to the generic
   * server-error string with code -9999.
   */
  override fun onSuccess(response: ApiResponse<CodeLoginResponse>?) {
    response?.result?.body?.let {
      it.toJson()?.let { json ->
        MobileLoginPresenter.handleLoginSuccess(presenter, json)
        return
      }
    }
    MobileLoginPresenter.reportLoginError(presenter,
      ExAppContext.getString(R.string.account_server_error), -9999)
  }

  override fun onError(response: ApiResponse<CodeLoginResponse>?, code: Int) {
    MobileLoginPresenter.reportLoginError(presenter, response?.errorMsg, code)
  }

  override fun onError(response: ApiResponse<CodeLoginResponse>?, message: String?) {
    MobileLoginPresenter.handleCaptchaError(presenter, response, message, 4,
      CaptchaLoginRetry(this))
  }
}
