/*
 * Writes bridge debug and error messages to the Android log under the tag bridge, but only while
 * the config's debug flag is true.
 */
package bridge.core

import android.util.Log

internal object BridgeLogger {
	fun debug(className: String,message:String) {
		if (BridgeConfigManager.config.isDebug == true) {
			Log.d("bridge", "$className - $message")
		}
	}

	fun error(className: String,message:String) {
		if (BridgeConfigManager.config.isDebug == true) {
			Log.e("bridge", "$className - $message")
		}
	}
}
