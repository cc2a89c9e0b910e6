package app.login

import android.os.Bundle
import app.auth.request.model.Task
import app.auth.request.result.ErrorInfo
import app.auth.request.result.ResultCallback

/**
 * Result of the carrier masked-number request: reports success with the carrier and the masked
 * number, or failure with neither.
 */
class LoginCallbackImpl(private val lambda: (Boolean, String?, String?) -> Unit, task: Task?)
  : ResultCallback {

  override fun onSuccess(result: Bundle) {
    lambda(true, result.getString("net_type"), result.getString("security_phone"))
  }

  override fun onFailure(errorInfo: ErrorInfo) {
    lambda(false, null, null)
  }
}
