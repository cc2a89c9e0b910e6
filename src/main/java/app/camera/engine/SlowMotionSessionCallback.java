/*
 * Handles configuration results of a super slow motion capture session for a SlowMotionController.
 * Failure is reported as state 4 to its state listener. Success wraps the session, stores it on
 * the controller and starts it.
 */
package app.camera.engine;

import app.camera.CameraLog;

import com.huawei.emui.himedia.camera.HwCameraSuperSlowMotionCaptureSession;

/**
 * 建立超高慢动作会话回调.
 */
public class SlowMotionSessionCallback
        extends HwCameraSuperSlowMotionCaptureSession.StateCallback {
    // controller.
    public final SlowMotionController controller;

    /**
     * Ctor.
     *
     * @param controller controller.
     */
    public SlowMotionSessionCallback(SlowMotionController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfigureFailed(HwCameraSuperSlowMotionCaptureSession session) {
        CameraLog.d(SlowMotionController.TAG, "onConfigureFailed...");
        SlowMotionController.getStateListener(controller).onStateChanged(4);
    }

    @Override
    public void onConfigured(HwCameraSuperSlowMotionCaptureSession session) {
        CameraLog.d(SlowMotionController.TAG, "onConfigured...");
        controller.session = new SessionWrapper(new SessionHolder(session));
        // Exceptions from startSession are only printed. Unlike a configuration failure, they
        // report no state change to the listener.
        try {
            controller.startSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
