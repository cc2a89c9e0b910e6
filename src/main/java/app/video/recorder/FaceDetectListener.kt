/*
 * Listens to EffectVideoRecorder, only logging recording-state changes. Each batch of detected
 * faces is handed to a FaceRectUpdater on the common executor instead of being processed inside
 * the callback. faceRect is one shared Rect reused for every face, and scaleX and scaleY convert
 * detector coordinates to view coordinates.
 */
package app.video.recorder

import android.graphics.Rect
import video.bridge.detect.FaceInfo
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.effect.recorder.EffectVideoRecorder

class FaceDetectListener(
    val presenter: VideoRecorderPresenter,
    val faceRect: Rect,
    val scaleX: Float,
    val scaleY: Float
) : EffectVideoRecorder.VideoRecorderListener {
    override fun onRecordingChanged(isRecording: Boolean) {
        AppLogger.d(presenter.tag, "onFaceDetectState: $isRecording")
    }

    override fun onDetectInfo(faces: Array<FaceInfo>) {
        ExecutorFactory.getCommon().execute("onVEFaceDetectInfo", FaceRectUpdater(this, faces))
    }
}
