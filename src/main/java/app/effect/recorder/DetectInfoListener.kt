/*
 * Forwards detection results to the owning recorder's listener, passing the info array on only
 * when it is present and non-empty.
 */
package app.effect.recorder

import video.bridge.ResultHolder
import video.bridge.detect.DetectResult
import video.bridge.detect.DetectType

class DetectInfoListener(private val recorder: EffectVideoRecorder) : ResultHolder.DetectCallback {
    override fun onDetect(type: DetectType?, result: DetectResult?) {
        if (result != null && result.info != null && result.info.isNotEmpty()) {
            recorder.recorderListener?.onDetectInfo(result.info)
        }
    }
}
