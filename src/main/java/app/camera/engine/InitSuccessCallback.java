/*
 * Continues camera start-up once the camera kit reports that initialization succeeded. Under the
 * controller's lock it gets the camera manager, builds the controller for the current mode,
 * resolves a camera id from the facing setting, and checks mode support. It then configures
 * features, reports readiness and asks the manager to open the camera. A feature-configuration
 * failure or any throwable resets the controller and reports an open error to a registered
 * listener.
 */
package app.camera.engine;

import app.camera.CameraLog;

import com.huawei.emui.himedia.camera.HwCameraInitSuccessCallback;

/**
 * 初始化成功回调.
 */
public class InitSuccessCallback extends HwCameraInitSuccessCallback {
    // controller.
    public final CameraController controller;

    /**
     * Ctor.
     *
     * @param controller controller.
     */
    public InitSuccessCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onInitSuccess() {
        // Holding the controller's monitor makes the cameraClosed check and the whole setup run as
        // one step against other code synchronized on the same controller.
        synchronized (controller) {
            // If the camera was closed before initialization finished, nothing is set up and no
            // engine-death callback is registered.
            if (controller.cameraClosed) {
                CameraLog.i("TECHRYCamera", "Camera is closed !!");
                return;
            }
            try {
                controller.cameraManager = CameraController.getCameraKit(controller).getHwCameraManager();
                // mode 0 uses the default mode controller, any other mode the capture controller
                if (CameraController.getModeSettings(controller).mMode == 0) {
                    CameraController.setDefaultModeController(controller, new DefaultModeController(controller,
                            CameraController.getDefaultModeContext(controller), controller.cameraManager,
                            CameraController.getDefaultModeHandler(controller)));
                } else {
                    CameraController.setCaptureController(controller, new CaptureController(controller,
                            CameraController.getCaptureContext(controller), controller.cameraManager,
                            CameraController.getCaptureHandler(controller)));
                }
                // open
                CameraController.getIdSettings(controller).cameraId =
                        CameraController.getIdResolver(controller).resolveCameraId(
                                CameraController.getFacingSettings(controller).mFacing);
                // Stops without opening the camera or registering the engine-death callback when
                // no camera id is available. No error is reported in this case.
                if (CameraController.getCheckedSettings(controller).cameraId == null) {
                    return;
                }
                // Support for mode 7 on the resolved id is stored on the controller before
                // features are configured.
                controller.modeSupported = controller.cameraManager.isModeSupport(
                        CameraController.getModeSupportSettings(controller).cameraId,
                        7);
                // The extra mode is passed only when it is enabled; otherwise 0 is used. Any
                // nonzero return counts as failure: for example, ret 5 leads to a reset and
                // onOpenError with code 5 and this controller.
                int ret = CameraController.getFeatureController(controller).configureFeatures(
                        CameraController.getFeatureSettings(controller).cameraId,
                        CameraController.isExtraModeEnabled(controller)
                                ? CameraController.getExtraModeSettings(controller).extraMode : 0);
                if (ret != 0) {
                    controller._reset();
                    if (CameraController.getErrorListener(controller) != null) {
                        CameraController.getErrorCallback(controller).onOpenError(
                                CameraController.getErrorSettings(controller).cameraType, ret, controller);
                    }
                    return;
                }
                // Features are prepared and readiness is reported before openCamera, so listeners
                // get the info message even if opening fails afterwards.
                controller.prepareFeatures();
                CameraController.getInfoCallback(controller).onInfo(
                        1, 0,
                        "TEHwCamera features is ready");
                // The open option comes from the open controller cast to SlowMotionController. If
                // it is another type, the cast throws and the catch below handles it.
                controller.cameraManager.openCamera(
                        CameraController.getOpenSettings(controller).cameraId,
                        CameraController.getOpenCallback(controller),
                        CameraController.getOpenHandler(controller),
                        ((SlowMotionController) CameraController.getOpenController(controller)).openOption);
            } catch (Throwable t) {
                t.printStackTrace();
                // Any throwable during setup, including one from openCamera, sets open state 4,
                // resets, and reports code -1 with a null controller argument.
                CameraController.setOpenState(controller, 4);
                controller._reset();
                if (CameraController.getFailureListener(controller) != null) {
                    CameraController.getFailureCallback(controller).onOpenError(
                            CameraController.getFailureSettings(controller).cameraType, -1, null);
                }
            }
            // This registration runs after both the normal path and the catch path, but each
            // earlier return skips it.
            CameraController.getCameraKit(controller).setHwCameraEngineDieCallBack(
                    new EngineDieCallback(this));
        }
    }
}
