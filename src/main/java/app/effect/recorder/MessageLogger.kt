/*
 * Writes each message-center callback's type, both integer arguments and its text to the debug log
 * under the recorder tag, and does nothing else.
 */
package app.effect.recorder

import app.log.AppLogger
import com.bef.effectsdk.message.MessageCenter

object MessageLogger : MessageCenter.a_2 {

    override fun onMessageReceived(messageType: Int, arg1: Int, arg2: Int, message: String?) {
        AppLogger.d("ExEffectVideoRecorder", "onMessageReceived: $messageType, $arg1, $arg2, $message")
    }
}
