/*
 * Logs the outcome of bridge initialization: success on the timing callback, which ignores the
 * measured time, and the error message on failure.
 */
package app.bridge

import app.log.AppLogger
import bridge.core.BridgeInitializer

internal class InitLogListener : BridgeInitializer.InitCallback {

    override fun onTimeMeasured(totalTime: Long) {
        AppLogger.info(TAG, "onInitSuccess")
    }


    override fun onError(error: Exception) {
        AppLogger.error(TAG, "onInitFailed: ${error?.message}")
    }

    companion object {
        private const val TAG = "ExJSBridgeManager"
    }
}
