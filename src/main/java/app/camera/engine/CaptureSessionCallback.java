/*
 * Relays capture-session configuration results from the camera kit to the controller's own session
 * state callback first, then reacts. On failure it sends a null frame, tagged with the
 * controller's failure source, to the frame listener if one is set. On success it lets the
 * controller carry on with its configured-session work.
 */
package app.camera.engine;

import com.huawei.emui.himedia.camera.HwCameraCaptureSession;

/**
 * 建立拍摄与预览会话回调.
 */
public class CaptureSessionCallback extends HwCameraCaptureSession.StateCallback {
    // controller.
    public final CaptureController controller;

    /**
     * Ctor.
     *
     * @param controller controller.
     */
    public CaptureSessionCallback(CaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfigureFailed(HwCameraCaptureSession session) {
        controller.sessionStateCallback.onConfigureFailed(session);
        if (CaptureController.getFrameListener(controller) != null) {
            CaptureController.getFrameListener(controller).onFrame(null,
                    CaptureController.getFailureSource(controller));
        }
    }

    @Override
    public void onConfigured(HwCameraCaptureSession session) {
        controller.sessionStateCallback.onConfigured(session);
        // This runs after the forwarded callback, so that callback sees the configured session
        // before the controller acts on it.
        CaptureController.onSessionConfigured(controller);
    }
}
