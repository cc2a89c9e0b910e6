/*
 * Secure-auth listener for LoginPresenter. A verified result runs the wrapped VerifiedCallback. A
 * failed check, or closing the check, shows the matching message through the view's
 * showPhoneNumber, with no error code.
 */
package app.login.presenter

import app.account.captcha.SecCheckManager
import app.autodispose.ExAppContext
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.ViewSecureAuthListener
 */
class ViewSecureAuthListener(private val presenter: LoginPresenter, private val next: VerifiedCallback) : SecCheckManager.CheckCallback {
  override fun onResult(verified: Boolean, json: String) {
    if (verified) {
      next.onVerified()
    } else {
      presenter.view.showPhoneNumber(ExAppContext.getString(R.string.secure_auth_code_fail))
    }
  }

  override fun onDismiss() {
    presenter.view.showPhoneNumber(ExAppContext.getString(R.string.secure_auth_code_not_confirm))
  }
}
