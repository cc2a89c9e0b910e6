/*
 * Relays capture-session results to a Camera2Controller through its static accessors. A failed
 * capture notifies the capture listener, and both a failure and a finished capture sequence call
 * onCaptureFinished.
 */
package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public class CaptureCallback extends CameraCaptureSession.CaptureCallback {
    private final Camera2Controller controller;

    public CaptureCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    /**
     * The capture listener receives null instead of any failure details, and onCaptureFinished
     * runs whether or not a listener is set.
     */
    public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
        if (Camera2Controller.getCaptureListener(controller) != null) {
            Camera2Controller.getCaptureListener(controller).onFailure(null);
        }
        Camera2Controller.onCaptureFinished(controller);
    }

    public void onCaptureSequenceCompleted(@NonNull CameraCaptureSession session, int sequenceId, long frameNumber) {
        super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
        Camera2Controller.onCaptureFinished(controller);
    }
}
