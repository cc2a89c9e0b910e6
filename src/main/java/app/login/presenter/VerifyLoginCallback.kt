package app.login.presenter

import app.autodispose.ExAppContext
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.callback.SmsLoginRequestCallback
import bdaccount.mobile.response.SmsLoginResponse
import com.ss.android.ex.login.R

/**
 * Result of the SMS code login. A secure check repeats the same login once it passes; a captcha
 * repeats it with the captcha in the ticket position.
 */
class VerifyLoginCallback(val presenter: MobileLoginPresenter, val phoneNumber: String, val authCode: String,
    val ticket: String?) : SmsLoginRequestCallback() {

  override fun onStart(response: ApiResponse<SmsLoginResponse>?) {
    super.onStart(response)
    MobileLoginPresenter.handleVerifyError(presenter, response, object : VerifiedCallback {
      override fun onVerified() {
        presenter.accountApi.smsLogin(phoneNumber, authCode, ticket, presenter.smsLoginCallback)
      }
    })
  }

  override fun onSuccess(response: ApiResponse<SmsLoginResponse>?) {
    response?.result?.body?.toJson()?.let { json ->
      MobileLoginPresenter.handleLoginSuccess(presenter, json)
      return
    }
    MobileLoginPresenter.reportLoginError(presenter,
      ExAppContext.getString(R.string.account_server_error), -9999)
  }

  override fun onError(response: ApiResponse<SmsLoginResponse>?, code: Int) {
    MobileLoginPresenter.reportLoginError(presenter, response?.errorMsg, code)
  }

  override fun onError(response: ApiResponse<SmsLoginResponse>?, message: String?) {
    MobileLoginPresenter.handleCaptchaError(presenter, response, message, 2, object : CaptchaCallback {
      override fun onCaptchaInput(captcha: String) {
        presenter.accountApi.smsLogin(phoneNumber, authCode, captcha, presenter.smsLoginCallback)
      }
    })
  }
}
