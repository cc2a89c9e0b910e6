/*
 * Runs one script call to a bridge method. It looks up the registered subscription for the name.
 * If none is found, it hands the call to the shared fallback handler or replies with
 * BridgeResult.b(). If one is found, it checks the parameters and then the permission before
 * invoking. Replies go through the callback context, and only SYNC calls are answered from here.
 */
package bridge.call

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import app.web.jsbridge.WebBridgeCallback
import bridge.core.BridgeInvoker
import bridge.core.BridgeLogger
import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONObject

/**
 * Bridge 方法调用任务，负责执行具体的 JavaScript 方法调用
 * 
 * 职责：
 * - 查找已注册的方法
 * - 校验参数和权限
 * - 调用方法并处理返回结果
 */
class BridgeCallTask(
    private val methodName: String,
    private val callContext: WebBridgeCallback,
    private val lifecycle: Lifecycle,
    private val params: JSONObject
) : Runnable {

    override fun run() {
        val methodName = this.methodName
        // Takes the plain WebView when there is one, else the wrapper, so the lookup gets a view
        // either way.
        val webView = callContext.getWebView() ?: callContext.getWebViewWrapper()
        val subscription = JsPermissionChecker.findSubscription(methodName, webView, lifecycle)
        if (subscription == null) {
            // Try fallback handler if available
            val fallbackHandler = WebBridge.fallbackHandler
            // An empty method name skips the fallback and goes to the not-found reply.
            if (fallbackHandler != null && !TextUtils.isEmpty(this.methodName)) {
                fallbackHandler.sendEvent(this.methodName, params, callContext.getEventName())
            } else {
                callContext?.onResult(BridgeResult.b())
                BridgeLogger.debug(JsPermissionChecker.TAG, "Bridge method not exist.")
            }
            return
        }
        
        val methodInfo = subscription.methodInfo
        val jsonObject = params
        val context = callContext
        val parameters = methodInfo.paramInfos
        
        // Check for parameter errors first
        val errorResult = BridgeInvoker.checkParams(jsonObject, parameters)
        // A non-null result from checkParams ends the call here, so bad parameters never reach the
        // permission check or the invoke.
        if (errorResult != null) {
            context.onResult(errorResult)
            return
        }
        
        // Check permission
        if (JsPermissionChecker.checkPermission(context, methodInfo)) {
            // Invoke the bridge method
            val result = BridgeInvoker.invoke(subscription, jsonObject, context)
            
            // Only synchronous calls reply here
            val callType = methodInfo.callType
            // Other call types get no reply from this task. For SYNC, a null invoke result is
            // replaced by BridgeResult.a(), so the caller still gets an answer.
            when (callType) {
                "SYNC" -> {
                    if (result == null) {
                        callContext.onResult(BridgeResult.a())
                    } else {
                        callContext.onResult(result)
                    }
                }
            }
        } else {
            // When permission is denied, the method is never invoked.
            callContext?.onResult(BridgeResult.c())
        }
    }
}
