package app.login.presenter

import account.error.ErrorMessages
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.callback.ResetPasswordRequestCallback
import bdaccount.mobile.response.ResetPasswordResponse

/**
 * Result of setting a new password with an SMS code. Success tells the view the password is set;
 * a failure is shown on the view. A secure check or a captcha repeats the same request.
 */
class RetryCaptchaCallback(val presenter: MobileLoginPresenter, val authCode: String, val password: String,
    val ticket: String?) : ResetPasswordRequestCallback() {

  override fun onStart(response: ApiResponse<ResetPasswordResponse>?) {
    super.onStart(response)
    MobileLoginPresenter.handleVerifyError(presenter, response, object : VerifiedCallback {
      override fun onVerified() {
        presenter.accountApi.resetPassword(authCode, password, ticket, presenter.resetPasswordCallback)
      }
    })
  }

  override fun onSuccess(response: ApiResponse<ResetPasswordResponse>?) {
    presenter.view.showSendCodeDone()
  }

  override fun onError(response: ApiResponse<ResetPasswordResponse>?, code: Int) {
    presenter.view.showMobileError(
      ErrorMessages.getErrorMessage(presenter.view.activity, response?.errorMsg, code))
  }

  override fun onError(response: ApiResponse<ResetPasswordResponse>?, message: String?) {
    MobileLoginPresenter.handleCaptchaError(presenter, response, message, 0, object : CaptchaCallback {
      override fun onCaptchaInput(captcha: String) {
        presenter.accountApi.resetPassword(authCode, password, captcha, presenter.resetPasswordCallback)
      }
    })
  }
}
