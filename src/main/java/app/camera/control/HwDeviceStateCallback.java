/*
 * Reacts to device state changes for an HwCameraController. Opening stores the device, applies
 * parameters built for the camera's mode, creates a session and reports camera 3. A disconnect and
 * an error both run the same teardown: device, open state 0, close and reset.
 */
package app.camera.control;

import com.huawei.emui.himedia.camera.HwCameraDevice;

import video.bridge.VesdkLogger;

public class HwDeviceStateCallback extends HwCameraDevice.StateCallback {
	private final HwCameraController controller;

	public HwDeviceStateCallback(HwCameraController controller) {
		this.controller = controller;
	}

	@Override
	public void onDisconnected(HwCameraDevice cameraDevice) {
		HwCameraController.setCameraDevice(controller, cameraDevice);
		HwCameraController.setOpenState(controller, 0);
		controller.close();
		HwCameraController.resetState(controller);
	}

	@Override
	public void onError(HwCameraDevice cameraDevice, int error) {
		if (HwCameraController.getListener(controller) != null) {
			// Unlike a disconnect, an error first reaches the listener with the mapped code. The
			// listener is kept, so later errors are reported too.
			HwCameraController.getListener(controller).onError(3, HwCameraController.mapError(controller, error), "No extra msg.");
		}
		HwCameraController.setCameraDevice(controller, cameraDevice);
		HwCameraController.setOpenState(controller, 0);
		controller.close();
		HwCameraController.resetState(controller);
	}

	@Override
	public void onOpened(HwCameraDevice cameraDevice) {
		HwCameraController.setOpenState(controller, 1);
		VesdkLogger.d(HwCameraController.TAG, "onOpened: OpenCameraCallBack");
		HwCameraController.setCameraDevice(controller, cameraDevice);
		// Parameters are applied before the session is created, and the listener hears onOpened
		// only after both.
		HwCameraController.applyParams(controller, HwCameraController.buildParams(controller, HwCameraController.getCamera(controller).getMode()));
		HwCameraController.createSession(controller);
		if (HwCameraController.getListener(controller) != null) {
			HwCameraController.getListener(controller).onOpened(3);
		}
	}
}
