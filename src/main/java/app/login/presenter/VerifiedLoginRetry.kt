/*
 * After the secure-auth check passes, repeats the code-and-password login with its original
 * ticket, reporting to the presenter's stored codeLoginCallback.
 */
package app.login.presenter

/**
 * 类名：app.login.presenter.VerifiedLoginRetry
 */
class VerifiedLoginRetry(private val codeLoginCallback: CodeLoginCallback) : VerifiedCallback {
  override fun onVerified() {
    with(codeLoginCallback) {
      presenter.accountApi.codeLogin(phoneNumber, authCode, password, ticket,
          presenter.codeLoginCallback)
    }
  }
}
