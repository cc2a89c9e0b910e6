/*
 * Writes the callback's result code and message to the debug log, labelled onPreviewResult, and
 * has no other effect.
 */
package app.effect.recorder

import app.log.AppLogger
import com.ss.android.vesdk.VEListener

object PreviewResultLogger : VEListener.p {

    override fun g(result: Int, message: String?) {
        AppLogger.d("ExEffectVideoRecorder", "onPreviewResult: $result, $message")
    }
}
