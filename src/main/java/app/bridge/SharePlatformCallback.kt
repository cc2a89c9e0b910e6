/*
 * Turns the outcome of a direct platform share into a bridge result: succeed as 1 or 0 plus the
 * platform name. The result is sent with the "success" message even when the share failed.
 */
package app.bridge

import app.bridge.event.BridgeResultCallback
import app.share.ShareCallback
import app.toast.JsonUtil
import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONObject

/**
 * 指定平台分享结果回调
 */
internal class SharePlatformCallback(private val bridgeContext: BridgeResultCallback) :
    ShareCallback {

    override fun onShareResult(succeed: Boolean, platform: String?) {
        val jsonObject = JSONObject()
        JsonUtil.safePut(jsonObject, "succeed", if (succeed) 1 else 0)
        JsonUtil.safePut(jsonObject, "platform", platform)
        bridgeContext.callback(BridgeResult.g(jsonObject, "success"))
    }
}
