/*
 * Resends the SMS code with the typed captcha in the ticket position, reporting to the presenter's
 * current sendCodeCallback.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.CaptchaSendCodeRetry
 */
class CaptchaSendCodeRetry(private val sendCodeCallback: LoginSendCodeCallback) : CaptchaCallback {
  override fun onCaptchaInput(captcha: String) {
    sendCodeCallback.run {
      presenter.accountApi.sendCode(phoneNumber, captcha, smsType, presenter.sendCodeCallback)
    }
  }
}
