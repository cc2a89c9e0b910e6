// Stand-in for the JS bridge SDK's BridgeResult (com.bytedance.sdk.bridge, not served by any
// registry): the answer of a bridge call (code, message, data) and its JSON form sent to the page.
//   g: success with data; h: error with data; a: success without data (the method gave no result);
//   b: the method does not exist; c: the page may not call the method.
package com.bytedance.sdk.bridge.model

import org.json.JSONObject

class BridgeResult private constructor(
    val code: Int,
    val message: String?,
    val data: JSONObject?
) {
    /** JSON sent back to the page: {"code": ..., "msg": ..., "data": {...}}. */
    fun Cv(): JSONObject {
        val json = JSONObject()
        json.put("code", code)
        json.put("msg", message ?: "")
        json.put("data", data ?: JSONObject())
        return json
    }

    companion object Companion {
        private const val CODE_SUCCESS = 1
        private const val CODE_ERROR = 0
        private const val CODE_NO_PRIVILEGE = -1
        private const val CODE_NOT_FOUND = -2

        fun g(data: JSONObject?, message: String?): BridgeResult = BridgeResult(CODE_SUCCESS, message, data)

        fun h(message: String?, data: JSONObject?): BridgeResult = BridgeResult(CODE_ERROR, message, data)

        fun a(): BridgeResult = BridgeResult(CODE_SUCCESS, "success", null)

        fun b(): BridgeResult = BridgeResult(CODE_NOT_FOUND, "the bridge method does not exist", null)

        fun c(): BridgeResult = BridgeResult(CODE_NO_PRIVILEGE, "no privilege for the bridge method", null)
    }
}
