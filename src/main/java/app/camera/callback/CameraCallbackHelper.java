package app.camera.callback;

import app.camera.engine.CameraController;

/**
 * Common handling of a camera device's open, disconnect and error callbacks for a controller.
 */
public class CameraCallbackHelper<T> {
    public final CameraController controller;

    public CameraCallbackHelper(CameraController controller) {
        this.controller = controller;
    }

    /**
     * False when the controller was closed meanwhile, so the caller closes the device again.
     */
    public boolean handleOpened(T device) {
        if (controller.cameraClosed) {
            return false;
        }
        CameraController.setOpenState(controller, 2);
        CameraController.getInfoCallback(controller).onInfo(2, 0, "camera opened");
        return true;
    }

    public void handleDisconnected(T device) {
        CameraController.setOpenState(controller, 0);
        controller._reset();
    }

    public void handleError(T device, int error) {
        CameraController.setOpenState(controller, 4);
        controller._reset();
        if (CameraController.getErrorListener(controller) != null) {
            CameraController.getErrorCallback(controller).onOpenError(
                CameraController.getErrorSettings(controller).cameraType, error > 0 ? -error : -1, controller);
        }
    }
}
