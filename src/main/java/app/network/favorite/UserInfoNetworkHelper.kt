/*
 * Sends a user-info update through ExApi bound to the caller's disposable and routes the result
 * three ways. Success goes to handleResponse, a server-side rejection shows a toast, and a thrown
 * error goes to handleError.
 */
package app.network.favorite

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.util.ToastUtils
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoRequest
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoResponse

object UserInfoNetworkHelper {

    fun updateUserInfo(disposable: ExAutoDisposable,
                       request: UpdateUserInfoRequest,
                       handleResponse: (UpdateUserInfoResponse) -> Unit,
                       handleError: (Throwable) -> Unit) {

        ExApi.createCall(disposable)
                .updateUserInfo(request)
                .subscribe({ response ->
                    AppLogger.info("UserInfoNetworkHelper", "updateUserInfo: ${response.errNo}, ${response.errTipsEn}")
                    // Only errNo 0 reaches handleResponse.
                    if (response.errNo == 0) {
                        handleResponse.invoke(response)
                    } else {
                        // For a nonzero errNo the server's errTips is shown as a global toast, and
                        // neither callback runs. A caller waiting on either one gets no signal.
                        ToastUtils.showToastGlobal(response.errTips)
                    }
                }, { error ->
                    AppLogger.errorWithMessage("UserInfoNetworkHelper", error, "error: updateUserInfo")
                    // Only errors thrown by the call itself reach here, after they are logged.
                    handleError.invoke(error)
                })
    }
}
