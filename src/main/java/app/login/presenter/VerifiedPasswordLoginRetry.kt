package app.login.presenter

/**
 * After the secure check passes, repeats the password login with the original ticket.
 */
class VerifiedPasswordLoginRetry(private val passwordLoginCallback: PasswordLoginCallback) : VerifiedCallback {
  override fun onVerified() {
    with(passwordLoginCallback) {
      presenter.accountApi.passwordLogin(phoneNumber, password, ticket, presenter.passwordLoginCallback)
    }
  }
}
