/*
 * Bridges the secure-auth check to a retry. A verified result runs the wrapped VerifiedCallback, a
 * failed one reports a login error with -9997, and closing the check reports -9996.
 */
package app.login.presenter

import app.account.captcha.SecCheckManager
import app.autodispose.ExAppContext
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.SecureAuthCallback
 */
class SecureAuthCallback(private val presenter: MobileLoginPresenter,
    private val next: VerifiedCallback) : SecCheckManager.CheckCallback {
  override fun onResult(verified: Boolean, json: String) {
    if (verified) {
      next.onVerified()
    } else {
      MobileLoginPresenter.reportLoginError(presenter,
        ExAppContext.getString(R.string.secure_auth_code_fail),
        -9997)
    }
  }

  override fun onDismiss() {
    MobileLoginPresenter.reportLoginError(presenter,
        ExAppContext.getString(R.string.secure_auth_code_not_confirm),
      -9996)
  }
}
