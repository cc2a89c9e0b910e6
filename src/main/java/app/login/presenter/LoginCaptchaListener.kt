/*
 * Bridges the captcha dialog to a retry. Typed text goes to the wrapped CaptchaCallback, while
 * closing the dialog without input reports a login error with code -9998.
 */
package app.login.presenter

import app.account.captcha.CaptchaDialogHelper
import app.autodispose.ExAppContext
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.LoginCaptchaListener
 */
class LoginCaptchaListener(private val presenter: MobileLoginPresenter,
    private val next: CaptchaCallback) : CaptchaDialogHelper.CaptchaCallback {
  override fun onDismiss() {
    MobileLoginPresenter.reportLoginError(presenter,
        ExAppContext.getString(R.string.picture_auth_code_not_input),
        -9998)
  }

  override fun onSuccess(captcha: String) {
    next.onCaptchaInput(captcha)
  }
}
