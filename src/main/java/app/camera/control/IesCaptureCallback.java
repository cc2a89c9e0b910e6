/*
 * Runs the same capture-state machine as Camera2CaptureCallback, but for a CameraController and
 * with its own log tag. Partial and completed results both flow into handleCaptureResult. States
 * 1, 2 and 3 move through focus locking, precapture and the exposure wait towards
 * captureStillPicture. Unlike the Camera2 version, state 2 captures at once when exposure has
 * already converged.
 */
package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class IesCaptureCallback extends CameraCaptureSession.CaptureCallback {
    private final CameraController controller;

    public IesCaptureCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                    @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
        handleCaptureResult(partialResult, false);
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {
        handleCaptureResult(result, true);
    }

    // 根据拍照状态推进对焦、预捕获和拍照流程
    public final void handleCaptureResult(CaptureResult result, boolean routeTotal) {
        // Each case ends in break or return, so no state falls into the next.
        switch (CameraController.getCaptureState(controller)) {
            case 1:
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A result with no AF state skips the wait for focus and takes the picture at
                // once.
                if (afState == null) {
                    CameraController.captureStillPicture(controller);
                    return;
                }
                switch (afState) {
                    case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                    case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                        // 对焦已锁定：曝光已收敛则直接拍照，否则先执行预捕获
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // A missing AE state is treated like CONVERGED, so state 4 is set before
                        // capturing. Any other AE state starts the precapture sequence.
                        if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            CameraController.setCaptureState(controller, 4);
                            CameraController.captureStillPicture(controller);
                        } else {
                            CameraController.runPrecaptureSequence(controller);
                        }
                        break;
                    case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                        CameraController.captureStillPicture(controller);
                        break;
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                    case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                    // default also covers any AF value not listed above.
                    default:
                        // routeTotal is true only from onCaptureCompleted. Example: ACTIVE_SCAN in
                        // a partial result is ignored, but in the total result it logs "No Focus"
                        // and captures.
                        if (routeTotal) {
                            VesdkLogger.d("IESOppoCamera", "No Focus");
                            CameraController.captureStillPicture(controller);
                        }
                        break;
                }
                break;
            case 2:
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // AE state 5 is PRECAPTURE. Null, PRECAPTURE or 4 (FLASH_REQUIRED) moves to state 3,
                // 2 (CONVERGED) captures now, and any other state waits.
                if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    if (aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        CameraController.setCaptureState(controller, 3);
                        break;
                    }
                    // Here CONVERGED goes straight from state 2 to state 4 and captures without
                    // passing through state 3.
                    if (aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        CameraController.setCaptureState(controller, 4);
                        CameraController.captureStillPicture(controller);
                    }
                    break;
                } else {
                    CameraController.setCaptureState(controller, 3);
                    break;
                }
            case 3:
                Integer aeState3 = result.get(CaptureResult.CONTROL_AE_STATE);
                // As in Camera2CaptureCallback, state 3 waits only while AE reports PRECAPTURE. A
                // null or any other AE state sets 4 and captures.
                if (aeState3 == null || aeState3 != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    CameraController.setCaptureState(controller, 4);
                    CameraController.captureStillPicture(controller);
                    break;
                }
                break;
            // Any state value other than 1, 2 or 3 ignores the result.
            default:
                break;
        }
    }
}
