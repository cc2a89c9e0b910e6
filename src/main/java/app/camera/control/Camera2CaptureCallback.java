/*
 * Drives a still capture from the results of a Camera2Controller's capture session, reading and
 * writing the controller's capture state through its static accessors. Partial and completed
 * results both go through handleCaptureResult, which acts only while that state is 1, 2 or 3. In
 * those states it waits for autofocus to lock, may start a precapture sequence, waits for
 * exposure, and then calls captureStillPicture.
 */
package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class Camera2CaptureCallback extends CameraCaptureSession.CaptureCallback {
    private final Camera2Controller controller;

    public Camera2CaptureCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                    @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
        this.handleCaptureResult(partialResult, false);
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {
        this.handleCaptureResult(result, true);
    }

    // 根据拍照状态推进对焦、预捕获和拍照流程
    public final void handleCaptureResult(CaptureResult result, boolean routeTotal) {
        // Every path in case 1 returns, so it never falls through into case 2.
        switch(Camera2Controller.getCaptureState(this.controller)) {
            case 1:
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A result with no AF state skips the wait for focus and captures at once.
                if (afState == null) {
                    Camera2Controller.captureStillPicture(this.controller);
                    return;
                }

                switch(afState) {
                    case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                        Camera2Controller.captureStillPicture(this.controller);
                        return;
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                    case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                    case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                    // default is placed before the locked cases but matches only values not
                    // listed, so FOCUSED_LOCKED and NOT_FOCUSED_LOCKED still reach their own
                    // branch.
                    default:
                        // routeTotal is true only from onCaptureCompleted, so an unsettled AF
                        // state waits through partial results. Example: PASSIVE_SCAN in
                        // onCaptureProgressed does nothing, while the same state in
                        // onCaptureCompleted logs and captures.
                        if (routeTotal) {
                            VesdkLogger.d("Camera2", "No Focus");
                            Camera2Controller.captureStillPicture(this.controller);
                            return;
                        }

                        return;
                    case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                    case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                        // 对焦已锁定：曝光已收敛则直接拍照，否则先执行预捕获
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // A missing AE state counts as converged here, so both null and CONVERGED
                        // set state 4 and capture.
                        if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            Camera2Controller.runPrecaptureSequence(this.controller);
                        } else {
                            Camera2Controller.setCaptureState(this.controller, 4);
                            Camera2Controller.captureStillPicture(this.controller);
                        }

                        return;
                }
            case 2:
                Integer aeState2 = result.get(CaptureResult.CONTROL_AE_STATE);
                // Null, PRECAPTURE (5) or FLASH_REQUIRED (4) moves to state 3; other states wait.
                if (aeState2 != null && aeState2 != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    // Unlike IesCaptureCallback, CONVERGED also returns here, so state 2 never
                    // captures directly and a picture is only taken after passing through state 3.
                    if (aeState2 != CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        return;
                    }

                    Camera2Controller.setCaptureState(this.controller, 3);
                } else {
                    Camera2Controller.setCaptureState(this.controller, 3);
                }
                break;
            // State 3 captures on the first result whose AE state is not PRECAPTURE, including a
            // null one. Example: a PRECAPTURE result followed by a CONVERGED result captures on
            // the second.
            case 3:
                Integer aeState3 = result.get(CaptureResult.CONTROL_AE_STATE);
                if (aeState3 != null && aeState3 == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    return;
                }

                Camera2Controller.setCaptureState(this.controller, 4);
                // There is no default branch, so state 4 or any value other than 1 to 3 leaves the
                // switch without action.
                Camera2Controller.captureStillPicture(this.controller);
        }
    }
}
