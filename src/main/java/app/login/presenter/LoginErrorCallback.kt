package app.login.presenter

import android.app.Activity
import android.os.Bundle
import app.auth.request.result.ErrorInfo
import app.auth.request.result.ResultCallback
import bdaccount.api.call.ApiResponse
import bdaccount.mobile.callback.OneKeyLoginRequestCallback
import bdaccount.mobile.response.OneKeyLoginResponse
import com.ss.android.ex.login.R

/**
 * Result of the carrier one-click token request. A token is exchanged for a login through the
 * account API; a carrier failure, or a failed exchange, is reported as a login error.
 */
class LoginErrorCallback(private val presenter: MobileLoginPresenter, private val activity: Activity)
  : ResultCallback {

  override fun onFailure(errorInfo: ErrorInfo) {
    MobileLoginPresenter.reportLoginError(presenter, errorInfo.errorMessage,
        errorInfo.errorCode?.toIntOrNull() ?: -1)
  }

  override fun onSuccess(result: Bundle) {
    val token = result.getString("access_token")
    if (token.isNullOrEmpty()) {
      MobileLoginPresenter.reportLoginError(presenter, activity.getString(R.string.account_server_error), -9999)
      return
    }
    presenter.accountApi.oneKeyLogin(token, result.getString("net_type"), object : OneKeyLoginRequestCallback() {
      override fun onSuccess(response: ApiResponse<OneKeyLoginResponse>?) {
        response?.result?.body?.toJson()?.let { json ->
          MobileLoginPresenter.handleLoginSuccess(presenter, json)
          return
        }
        MobileLoginPresenter.reportLoginError(presenter, activity.getString(R.string.account_server_error), -9999)
      }

      override fun onError(response: ApiResponse<OneKeyLoginResponse>?, code: Int) {
        MobileLoginPresenter.reportLoginError(presenter, response?.errorMsg, code)
      }

      override fun onError(response: ApiResponse<OneKeyLoginResponse>?, message: String?) {
        MobileLoginPresenter.reportLoginError(presenter, message ?: response?.errorMsg, response?.error ?: -1)
      }
    })
  }
}
