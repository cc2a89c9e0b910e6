/*
 * Receives bridge results; callback and sendResult both forward to onResult, so implementers
 * supply only onResult and getActivity.
 */
package app.bridge.event

import android.app.Activity
import com.bytedance.sdk.bridge.model.BridgeResult

interface BridgeResultCallback {
    fun onResult(result: BridgeResult)
    fun callback(result: BridgeResult) = onResult(result)
    fun sendResult(result: BridgeResult) = onResult(result)
    fun getActivity(): Activity?
}
