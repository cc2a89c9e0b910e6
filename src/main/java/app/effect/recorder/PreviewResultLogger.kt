package app.effect.recorder

import app.log.AppLog2
import com.ss.android.vesdk.VEListener

/**
 * Logs each preview result code and message; failures are not handled here.
 */
object PreviewResultLogger : VEListener.p {

    override fun g(result: Int, message: String?) {
        AppLog2.d("ExEffectVideoRecorder", "onPreviewResult: $result, $message")
    }
}
