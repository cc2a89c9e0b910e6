/*
 * Resends the SMS code through presenter.accountDelegate with the typed captcha as the second
 * argument, reporting to presenter.pendingCallback.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.ViewCaptchaSendCallback
 */
class ViewCaptchaSendCallback(private val sendCodeCallback: SendCodeCallback) : CaptchaCallback {
  override fun onCaptchaInput(captcha: String) {
    sendCodeCallback.run {
      presenter.accountDelegate.sendCode(phoneNumber, captcha, smsType, presenter.pendingCallback)
    }
  }
}
