/*
 * The same configuration handling for a Camera2Controller. Success stores the session and starts
 * its preview request, and failure sets state 4 and releases it. The controller's sessionCallback,
 * if set, is told after either.
 */
package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class SessionStateCallback extends CameraCaptureSession.StateCallback {
    final Camera2Controller controller;

    public SessionStateCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        VesdkLogger.e("Camera2", "onConfigureFailed: thread_name = " + Thread.currentThread().getName());
        // Failure is logged as an error, and the session is released before the outer callback
        // runs.
        Camera2Controller.setState(controller, 4);
        Camera2Controller.releaseSession(controller);
        if (controller.sessionCallback != null) {
            controller.sessionCallback.onConfigureFailed(session);
        }
    }

    public void onConfigured(final @NonNull CameraCaptureSession session) {
        VesdkLogger.d("Camera2", "onConfigured: thread_name = " + Thread.currentThread().getName());
        // The session is stored before startPreviewRequest runs and before the outer callback is
        // notified.
        Camera2Controller.setCaptureSession(controller, session);
        Camera2Controller.startPreviewRequest(controller);
        if (controller.sessionCallback != null) {
            controller.sessionCallback.onConfigured(session);
        }
    }
}
