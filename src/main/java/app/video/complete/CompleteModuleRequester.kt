/*
 * Sends a complete-module request for a plan, class and module, together with the uploaded video
 * id. The outcome goes to callbacks supplied by the caller, and the call is bound to the given
 * ExAutoDisposable.
 */
package app.video.complete

import app.ellaza.rx.ExApi
import app.log.AppLogger
import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.ellaza.V1CompleteModule.CompleteModuleRequest
import com.tt.ellaza.V1CompleteModule.CompleteModuleResponse

/**
 * 完成模块请求器
 */
object CompleteModuleRequester {
    fun requestCompleteModule(
        disposable: ExAutoDisposable,
        planId: Long,
        clazzId: Long,
        moduleId: Long,
        uploadVideoId: String,
        handleResponse: (CompleteModuleResponse) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        // Inside apply, a bare name resolves to the function parameter, so this. is needed
        // wherever the parameter and the request property share a name.
        val request = CompleteModuleRequest().apply {
            this.planId = planId
            this.clazzId = clazzId
            this.moduleId = moduleId
            videoId = uploadVideoId
        }
        // The response is passed on whatever its errNo is. errNo is only logged here, so callers
        // must check it themselves.
        ExApi.createCall(disposable).completeModule(request).subscribe({
            AppLogger.d(TAG, "requestCompleteModule: ${it.errNo}, ${it.errTips}")
            handleResponse(it)
        }, {
            AppLogger.errorWithMessage(TAG, it, "requestCompleteModule error")
            handleError.invoke(it)
        })
    }

    private const val TAG = "VideoRecorderNetworkHelper"
}
