/*
 * Watches the slow-motion state that comes with each completed capture and turns each change into
 * a CameraEventListener call: 0 is onDisable, 1 onReady, 2 onDone and 3 onFinish. The last state
 * is kept on the controller, so repeated values are ignored. State 3 first stops slow-motion
 * recording if the controller is still recording.
 */
package app.camera.control;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.huawei.emui.himedia.camera.HwCameraSuperSlowMotionCaptureSession;

import video.bridge.VesdkLogger;

public class SuperSlowMotionCallback extends HwCameraSuperSlowMotionCaptureSession.CaptureCallback {
    private final HwCameraController controller;

    public SuperSlowMotionCallback(HwCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onCaptureCompleted(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, TotalCaptureResult result, Byte superSlowMotionState) {
        // A null state carries nothing and is ignored without touching the stored state.
        if (superSlowMotionState != null) {
            // Comparing with the stored state makes each listener call fire once per change; for
            // example, 1, 1, 2 gives onReady and then onDone.
            if (HwCameraController.getSuperSlowState(controller) == superSlowMotionState) {
                return;
            }
            HwCameraController.setSuperSlowState(controller, superSlowMotionState);
            // Any value other than 0 to 3 is still stored but calls no listener.
            switch (superSlowMotionState) {
                case 0:
                    VesdkLogger.d(HwCameraController.TAG, "onDisable: ");
                    if (HwCameraController.getEventListener(controller) != null) {
                        HwCameraController.getEventListener(controller).onDisable();
                        break;
                    }
                    break;
                case 1:
                    VesdkLogger.d(HwCameraController.TAG, "onReady: ");
                    if (HwCameraController.getEventListener(controller) != null) {
                        HwCameraController.getEventListener(controller).onReady();
                        break;
                    }
                    break;
                case 2:
                    VesdkLogger.d(HwCameraController.TAG, "done: ");
                    if (HwCameraController.getEventListener(controller) != null) {
                        HwCameraController.getEventListener(controller).onDone();
                        break;
                    }
                    break;
                case 3:
                    // 结束时若仍在录制则先停止录制
                    VesdkLogger.d(HwCameraController.TAG, "finish: ");
                    // The check and the stop run under this callback's lock, so finish results
                    // handled concurrently here cannot both stop recording. The flag is cleared
                    // only after the stop call returns.
                    synchronized (this) {
                        if (HwCameraController.isRecording(controller) && HwCameraController.getCamera(controller) != null) {
                            HwCameraController.getCamera(controller).stopRecordingSuperSlowMotion();
                            HwCameraController.setRecording(controller,false);
                        }
                    }
                    // onFinish comes after recording has been stopped.
                    if (HwCameraController.getEventListener(controller) != null) {
                        HwCameraController.getEventListener(controller).onFinish();
                        break;
                    }
                    break;
            }
        }
    }
}
