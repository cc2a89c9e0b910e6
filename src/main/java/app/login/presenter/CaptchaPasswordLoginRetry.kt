package app.login.presenter

/**
 * Repeats the password login with the captcha in the ticket position.
 */
class CaptchaPasswordLoginRetry(private val passwordLoginCallback: PasswordLoginCallback) : CaptchaCallback {
  override fun onCaptchaInput(captcha: String) {
    with(passwordLoginCallback) {
      presenter.accountApi.passwordLogin(phoneNumber, password, captcha, presenter.passwordLoginCallback)
    }
  }
}
