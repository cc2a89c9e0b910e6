/*
 * Repeats the code-and-password login and reuses the stored phone number, auth code and password.
 * The typed captcha goes where the original call passed its ticket, and the result goes to the
 * presenter's stored codeLoginCallback.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.CaptchaLoginRetry
 */
class CaptchaLoginRetry(private val codeLoginCallback: CodeLoginCallback) : CaptchaCallback {
  override fun onCaptchaInput(captcha: String) {
    with(codeLoginCallback) {
      presenter.accountApi.codeLogin(phoneNumber, authCode, password, captcha,
          presenter.codeLoginCallback)
    }
  }
}
