package app.effect.recorder

import app.log.AppLog2
import com.ss.android.vesdk.VEListener

/**
 * Logs native and hardware encoder init results; neither outcome changes anything else.
 */
class NativeInitLogger : VEListener.r {

    override fun f(result: Int, message: String?) {
        AppLog2.d("ExEffectVideoRecorder", "onNativeInit: $result, $message")
    }

    override fun r(success: Boolean) {
        AppLog2.d("ExEffectVideoRecorder", "onHardEncoderInit: $success")
    }
}
