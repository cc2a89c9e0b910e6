/*
 * Handles camera and error callbacks from the recorder by writing debug lines under one tag and
 * takes no further action on any of them.
 */
package app.effect.recorder

import app.log.AppLogger
import com.ss.android.vesdk.VEListener

class RecorderEventListener : VEListener.e_2 {

    override fun ag() {
        AppLogger.d("ExEffectVideoRecorder", "cameraOpenSuccess")
    }

    override fun o(cameraType: Int) {
        AppLogger.d("ExEffectVideoRecorder", "cameraOpenFailed cameraType:$cameraType")
    }

    /**
     * This body is empty, so these three values are neither logged nor acted on.
     */
    override fun e(what: Int, extra: Int, message: String?) {

    }

    override fun onError(errorCode: Int, message: String?) {
        AppLogger.d("ExEffectVideoRecorder", "onError: $errorCode, $message")
    }
}
