package app.bridge

import app.log.AppLog2
import bridge.core.BridgeInitializer

internal class InitLogListener : BridgeInitializer.InitCallback {

    override fun onTimeMeasured(totalTime: Long) {
        AppLog2.info(TAG, "onInitSuccess")
    }


    override fun onError(error: Exception) {
        AppLog2.error(TAG, "onInitFailed: ${error?.message}")
    }

    companion object {
        private const val TAG = "ExJSBridgeManager"
    }
}
