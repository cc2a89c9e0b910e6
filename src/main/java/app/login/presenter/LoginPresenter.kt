package app.login.presenter

import account.error.ErrorMessages
import account.verify.CountdownTimer
import app.account.captcha.CaptchaDialogHelper
import app.account.captcha.SecCheckManager
import app.login.ui.VerifyView
import bdaccount.api.call.ApiResponse
import bdaccount.impl.BDAccountDelegate
import bdaccount.mobile.callback.CheckCodeRequestCallback
import bdaccount.mobile.callback.SendCodeRequestCallback
import ui.base.page.BasePresenter

/**
 * Verifies the signed-in user's identity with an SMS code: sends the code to the account's mobile
 * number, runs the resend countdown, and checks the typed code. Problems are shown on the view;
 * a passed check ends in showLoading.
 */
class LoginPresenter(view: VerifyView) : BasePresenter<VerifyView>(view) {
  val accountDelegate = BDAccountDelegate.create(view.activity)
  val countdownTimer = CountdownTimer(CountdownListener(view))

  /**
   * Assigned by sendVerifyCode before the request; captcha and secure-check retries reuse it.
   */
  lateinit var pendingCallback: SendCodeRequestCallback

  fun sendVerifyCode(phoneNumber: String?, ticket: String?) {
    pendingCallback = SendCodeCallback(this, phoneNumber, ticket, SMS_TYPE_VERIFY)
    accountDelegate.sendCode(phoneNumber, ticket, SMS_TYPE_VERIFY, pendingCallback)
  }

  fun loginWithMobile(authCode: String) {
    accountDelegate.checkCode(authCode, SMS_TYPE_VERIFY, object : CheckCodeRequestCallback() {
      override fun onSuccess(response: ApiResponse<Any>?) {
        countdownTimer.cancelTimer()
        view.showLoading()
      }

      override fun onError(response: ApiResponse<Any>?, code: Int) {
        view.showPhoneNumber(ErrorMessages.getErrorMessage(view.activity, response?.errorMsg, code))
      }

      override fun onError(response: ApiResponse<Any>?, message: String?) {
        view.showPhoneNumber(ErrorMessages.getErrorMessage(view.activity, message, response?.error ?: -1))
      }
    })
  }

  fun showRequestError(response: ApiResponse<*>?, code: Int) {
    view.showMessage(ErrorMessages.getErrorMessage(view.activity, response?.errorMsg, code), code)
  }

  fun showCaptchaDialog(response: ApiResponse<*>?, message: String?, callback: CaptchaCallback) {
    CaptchaDialogHelper.show(view.activity, message, response?.errorMsg, SMS_TYPE_VERIFY,
        ViewCaptchaListener(this, callback))
  }

  fun showSecureAuth(response: ApiResponse<*>?, action: VerifiedCallback) {
    SecCheckManager.getInst().showCheck(view.activity, response?.error ?: 0,
        ViewSecureAuthListener(this, action))
  }

  fun onDestroy() {
    countdownTimer.cancelTimer()
  }

  companion object {
    /**
     * SMS scenario for a code sent to the signed-in account's own number.
     */
    const val SMS_TYPE_VERIFY = 13
  }
}
