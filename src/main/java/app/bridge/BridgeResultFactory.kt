/*
 * Builds BridgeResult values, replacing a null payload with an empty JSONObject and a null message
 * with "success" or "error" before passing both to BridgeResult.g or BridgeResult.h.
 */
package app.bridge

import com.bytedance.sdk.bridge.model.BridgeResult
import org.json.JSONObject

object BridgeResultFactory {
    fun createSuccess(properties: JSONObject? = JSONObject(), message: String? = "success"): BridgeResult {
        return BridgeResult.g(properties ?: JSONObject(), message ?: "success")
    }

    fun createError(message: String? = "error", errorInfo: JSONObject? = JSONObject()): BridgeResult {
        return BridgeResult.h(message ?: "error", errorInfo ?: JSONObject())
    }
}
