/*
 * After the secure-auth check passes, resends the SMS code with the original ticket to the
 * presenter's current sendCodeCallback.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.SendCodeRetry
 */
class SendCodeRetry(private val sendCodeCallback: LoginSendCodeCallback) : VerifiedCallback {
  override fun onVerified() {
    sendCodeCallback.run {
      presenter.accountApi.sendCode(phoneNumber, ticket, smsType, presenter.sendCodeCallback)
    }
  }
}
