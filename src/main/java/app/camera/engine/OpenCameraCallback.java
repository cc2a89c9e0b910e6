/*
 * Receives device open, disconnect and error events for the controller, logs each, and hands its
 * handling to a CameraCallbackHelper built around the same controller. On open, the device is
 * stored on the controller and its device controller before the helper decides whether to keep it.
 * A device the helper rejects is closed at once.
 */
package app.camera.engine;

import app.camera.CameraLog;
import app.camera.callback.CameraCallbackHelper;

import com.huawei.emui.himedia.camera.HwCameraDevice;

/**
 * 相机打开回调.
 */
public class OpenCameraCallback extends HwCameraDevice.StateCallback {
    // controller.
    public final CameraController controller;
    // helper.
    public CameraCallbackHelper<HwCameraDevice> stateListener;

    /**
     * Ctor.
     *
     * @param controller controller.
     */
    public OpenCameraCallback(CameraController controller) {
        this.controller = controller;
        this.stateListener = new CameraCallbackHelper<HwCameraDevice>(controller);
    }

    @Override
    public void onDisconnected(HwCameraDevice hwCameraDevice) {
        CameraLog.d("TECHRYCamera", "onDisconnected: OpenCameraCallBack");
        stateListener.handleDisconnected(hwCameraDevice);
    }

    @Override
    public void onError(HwCameraDevice hwCameraDevice, int code) {
        CameraLog.d("TECHRYCamera", "onError: " + code);
        stateListener.handleError(hwCameraDevice, code);
    }

    @Override
    public void onOpened(HwCameraDevice hwCameraDevice) {
        CameraLog.d("TECHRYCamera", "onOpened: OpenCameraCallBack");
        // An open state other than 1 means the camera was closed while opening. The flag is set,
        // but the device is still stored and passed to the helper below.
        if (CameraController.getOpenState(controller) != 1) {
            CameraLog.i("TECHRYCamera", "Camera is closed, ignore this open callback.");
            controller.cameraClosed = true;
        }
        controller.mCameraDevice = hwCameraDevice;
        CameraController.getDeviceController(controller).setCameraDevice(hwCameraDevice);

        if (!stateListener.handleOpened(hwCameraDevice)) {
            hwCameraDevice.close();
        }
    }
}
