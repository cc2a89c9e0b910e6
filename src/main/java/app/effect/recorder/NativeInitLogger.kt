/*
 * Each callback only writes a debug line under the recorder tag, labelled onNativeInit with a
 * result and message, or onHardEncoderInit with a flag.
 */
package app.effect.recorder

import app.log.AppLogger
import com.ss.android.vesdk.VEListener

class NativeInitLogger : VEListener.r {

    override fun f(result: Int, message: String?) {
        AppLogger.d("ExEffectVideoRecorder", "onNativeInit: $result, $message")
    }

    override fun r(success: Boolean) {
        AppLogger.d("ExEffectVideoRecorder", "onHardEncoderInit: $success")
    }
}
