/*
 * Turns camera device state changes into controller updates. Opening stores the device and sets
 * state 2, an error sets state 4, reports and releases the session, and a disconnect closes the
 * controller. All updates go through the controller's static accessors.
 */
package app.camera.control;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

import video.bridge.VesdkLogger;

public class DeviceStateCallback extends CameraDevice.StateCallback {
    private final Camera2Controller controller;

    public DeviceStateCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    /**
     * A disconnect only closes the controller; no listener is told.
     */
    public void onDisconnected(@NonNull CameraDevice camera) {
        VesdkLogger.w("Camera2", "StateCallback::onDisconnected: thread_name = " + Thread.currentThread().getName());
        controller.close();
    }

    public void onError(@NonNull CameraDevice camera, int error) {
        VesdkLogger.w("Camera2", "StateCallback::onError: thread_name = " + Thread.currentThread().getName() + "error: " + error);
        Camera2Controller.setState(controller, 4);
        if (Camera2Controller.getListener(controller) != null) {
            // mapError translates the raw device error. The listener is then set to null, so a
            // later error reaches no one unless a new listener is set.
            Camera2Controller.getListener(controller).onError(2, Camera2Controller.mapError(controller, error), "StateCallback::onError");
            Camera2Controller.setCameraListener(controller, null);
        }
        Camera2Controller.releaseSession(controller);
    }

    public void onOpened(@NonNull CameraDevice camera) {
        VesdkLogger.w("Camera2", "StateCallback::onOpened: thread_name = " + Thread.currentThread().getName());
        // The state and the device are stored before the listener's onOpened, so the listener
        // already sees state 2 and the device. The opening flag is cleared last, even when there
        // is no listener.
        Camera2Controller.setState(controller, 2);
        Camera2Controller.setCameraDevice(controller, camera);
        if (Camera2Controller.getListener(controller) != null) {
            Camera2Controller.getListener(controller).onOpened(2);
        } else {
            VesdkLogger.e("Camera2", "mCameraOpenListener is null!");
        }
        Camera2Controller.setOpening(controller, false);
    }
}
