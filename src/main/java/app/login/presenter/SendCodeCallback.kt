package app.login.presenter

import bdaccount.api.call.ApiResponse
import bdaccount.mobile.callback.SendCodeRequestCallback
import bdaccount.mobile.response.SendCodeResponse

/**
 * Result of sending the identity check code. Success starts the resend countdown; a failure is
 * shown as a message. A secure check or a captcha repeats the send.
 */
class SendCodeCallback(val presenter: LoginPresenter, val phoneNumber: String?, val ticket: String?,
    val smsType: Int) : SendCodeRequestCallback() {

  override fun onStart(response: ApiResponse<SendCodeResponse>?) {
    super.onStart(response)
    presenter.showSecureAuth(response, object : VerifiedCallback {
      override fun onVerified() {
        presenter.accountDelegate.sendCode(phoneNumber, ticket, smsType, presenter.pendingCallback)
      }
    })
  }

  override fun onSuccess(response: ApiResponse<SendCodeResponse>?) {
    presenter.countdownTimer.startCountdown()
  }

  override fun onError(response: ApiResponse<SendCodeResponse>?, code: Int) {
    presenter.showRequestError(response, code)
  }

  override fun onError(response: ApiResponse<SendCodeResponse>?, message: String?) {
    presenter.showCaptchaDialog(response, message, ViewCaptchaSendCallback(this))
  }
}
