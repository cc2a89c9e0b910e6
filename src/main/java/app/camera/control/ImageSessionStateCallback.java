/*
 * Handles capture-session configuration for a CameraController. Success stores the session and
 * starts the preview request; failure sets state 4 and releases the session. In both cases the
 * controller's sessionCallback, if set, is told last.
 */
package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class ImageSessionStateCallback extends CameraCaptureSession.StateCallback {
    final CameraController controller;

    public ImageSessionStateCallback(CameraController controller) {
        super();
        this.controller = controller;
    }

    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        VesdkLogger.d("IESOppoCamera", "onConfigureFailed...");
        // The state change and the release come before the outer callback, so that callback sees
        // the session already released.
        CameraController.setState(controller, 4);
        CameraController.releaseSession(controller);
        if (controller.sessionCallback != null) {
            controller.sessionCallback.onConfigureFailed(session);
        }
    }

    public void onConfigured(@NonNull CameraCaptureSession session) {
        VesdkLogger.d("IESOppoCamera", "onConfigured...");
        // The preview request starts before the outer callback hears of the session.
        CameraController.setCaptureSession(controller, session);
        CameraController.startPreviewRequest(controller);
        if (controller.sessionCallback != null) {
            controller.sessionCallback.onConfigured(session);
        }
    }
}
