/*
 * Drives a still capture through focus and metering steps, reading the controller's capture state
 * on every result. State 1 waits for focus to lock, state 2 for metering to begin, and state 3 for
 * metering to end. State 0 and any other value do nothing. Each step either moves the state
 * forward or calls capturePhoto.
 */
package app.camera.control;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.huawei.emui.himedia.camera.HwCameraCaptureSession;

public class HwCaptureCallback extends HwCameraCaptureSession.CaptureCallback {

	final HwCameraController controller;

	public HwCaptureCallback(HwCameraController controller) {
		this.controller = controller;
	}

	public final void processCaptureResult(CaptureResult result) {
		switch (HwCameraController.getState(controller)) {
			case 0:
			default:
				break;
			case 1:
                //af定位
				Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A missing or inactive AF state gives nothing to wait on, so the photo is taken
                // at once. The null test must come first, because comparing a null Integer with an
                // int unboxes it and throws.
                if (afState == null || CaptureResult.CONTROL_AF_STATE_INACTIVE == afState) {
                    HwCameraController.capturePhoto(controller);
                } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                    // Focus has locked, whether sharp or not. The photo is taken only if exposure
                    // is also converged or unreported; otherwise precapture metering starts. Other
                    // AF states, such as scanning, wait for the next result.
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState == null || CaptureResult.CONTROL_AE_STATE_CONVERGED == aeState) {
                        HwCameraController.setCaptureState(controller, 4);
                        HwCameraController.capturePhoto(controller);
                    } else {
                        HwCameraController.startPrecapture(controller);
                    }
                }
                break;
			case 2:
                //ae测光
				Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // A PRECAPTURE state means metering has begun; it and FLASH_REQUIRED move to step 3
                // to wait.
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    HwCameraController.setCaptureState(controller, 3);
                } else if (aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    HwCameraController.setCaptureState(controller, 3);
                }
				break;
			case 3:
				Integer precaptureState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Capture goes ahead once AE leaves PRECAPTURE or reports nothing, for example by
                // turning CONVERGED; while it stays in PRECAPTURE, each result is skipped.
                if (precaptureState == null 
                        || CaptureResult.CONTROL_AE_STATE_PRECAPTURE != precaptureState) {
                    HwCameraController.setCaptureState(controller, 4);
                    HwCameraController.capturePhoto(controller);
                }
            }
	}

	@Override
	public void onCaptureCompleted(HwCameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
		super.onCaptureCompleted(session, request, result);
		processCaptureResult(result);
	}

	@Override
	public void onCaptureProgressed(HwCameraCaptureSession session, CaptureRequest request, CaptureResult result) {
		super.onCaptureProgressed(session, request, result);
		processCaptureResult(result);
	}
}
