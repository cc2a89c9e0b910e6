/*
 * Turns a result callback into a recording-state change on the recorder's listener.
 */
package app.effect.recorder

import video.bridge.ResultHolder

class ResultCallbackAdapter(
        val recorder: EffectVideoRecorder
) : ResultHolder.ResultCallback {

    override fun onResult(resultCode: Int, value: Int) {
        // Nonzero result codes are ignored. A value of 1 means recording is on, and any other
        // value means off. If no listener is set, nothing happens.
        if (resultCode == 0) {
            recorder.recorderListener?.onRecordingChanged(value == 1)
        }
    }
}
