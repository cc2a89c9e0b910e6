/*
 * Captcha dialog listener for LoginPresenter. Typed text goes to the wrapped CaptchaCallback, and
 * dismissing without input shows the not-input message through the view's showPhoneNumber rather
 * than as a login error.
 */
package app.login.presenter

import app.account.captcha.CaptchaDialogHelper
import app.autodispose.ExAppContext
import com.ss.android.ex.login.R

/**
 * 类名：app.login.presenter.ViewCaptchaListener
 */
class ViewCaptchaListener(private val presenter: LoginPresenter, private val next: CaptchaCallback)
  : CaptchaDialogHelper.CaptchaCallback {
  override fun onDismiss() {
    presenter.view.showPhoneNumber(ExAppContext.getString(R.string.picture_auth_code_not_input))
  }

  override fun onSuccess(captcha: String) {
    next.onCaptchaInput(captcha)
  }
}
