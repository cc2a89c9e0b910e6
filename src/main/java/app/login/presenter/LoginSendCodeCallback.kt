/*
 * Handles the results of an SMS-code request. Start routes through the secure-auth check with a
 * retry, and success starts the presenter's countdown timer. A message-form error shows a captcha
 * dialog that resends the code with the typed captcha, and a code-form error is logged and shown
 * as a request error.
 */
package app.login.presenter

import app.log.AppLogger
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.response.SendCodeResponse
import bdaccount.mobile.callback.SendCodeRequestCallback

/**
 * 类名：app.login.presenter.LoginSendCodeCallback
 */
class LoginSendCodeCallback(val presenter: MobileLoginPresenter, val smsType: Int, val phoneNumber: String?, val ticket: String?)
  : SendCodeRequestCallback() {

  override fun onStart(response: ApiResponse<SendCodeResponse>?) {
    super.onStart(response)
    MobileLoginPresenter.handleVerifyError(presenter, response, SendCodeRetry(this))
  }

  override fun onSuccess(response: ApiResponse<SendCodeResponse>) {
    presenter.countdownTimer.startCountdown()
  }

  override fun onError(response: ApiResponse<SendCodeResponse>, code: Int) {
    AppLogger.warn(presenter.getTag(), "SendCodeCallback onError")
    MobileLoginPresenter.handleRequestError(presenter, response, code)
  }

  /**
   * smsType doubles as the code passed to the captcha dialog.
   */
  override fun onError(response: ApiResponse<SendCodeResponse>?, message: String?) {
    MobileLoginPresenter.handleCaptchaError(presenter, response, message, smsType,
        CaptchaSendCodeRetry(this))
  }
}
