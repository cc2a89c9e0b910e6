/*
 * Receives camera device lifecycle events from the Android camera2 API and mirrors them into a
 * CameraController through its static accessors. On open it stores the device, sets camera state
 * 2, notifies the open listener with 5 and clears the opening flag. Disconnection closes the
 * controller. An error sets state 4, reports a mapped error code to the listener and releases the
 * camera.
 */
package app.camera.control;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class CameraDeviceStateCallback extends CameraDevice.StateCallback {
    private final CameraController controller;

    public CameraDeviceStateCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onOpened(@NonNull CameraDevice camera) {
        VesdkLogger.i("IESOppoCamera", "StateCallback::onOpened...");
        CameraController.setCameraState(controller, 2);
        CameraController.setCameraDevice(controller, camera);
        if (CameraController.getOpenListener(controller) != null) {
            CameraController.getOpenListener(controller).onOpened(5);
        } else {
            VesdkLogger.e("IESOppoCamera", "mCameraOpenListener is null!");
        }
        // The opening flag is cleared on both branches, whether or not a listener was notified.
        CameraController.setOpening(controller, false);
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        VesdkLogger.d("IESOppoCamera", "StateCallback::onDisconnected...");
        controller.close();
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
        VesdkLogger.d("IESOppoCamera", "StateCallback::onError...");
        CameraController.setCameraState(controller, 4);
        if (CameraController.getOpenListener(controller) != null) {
            CameraController.getOpenListener(controller).onError(5, CameraController.mapErrorCode(controller, error), "StateCallback::onError");
            // Clearing the listener after reporting means a later error callback finds no listener
            // and does not report again.
            CameraController.setOpenListener(controller, (CameraListener) null);
        }
        CameraController.releaseCamera(controller);
    }
}
