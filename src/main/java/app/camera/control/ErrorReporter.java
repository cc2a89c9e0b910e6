/*
 * The same pattern for a CameraController: it reports error 5, -1 with the throwable's localized
 * message, then sets the listener to null. The throwable must not be null.
 */
package app.camera.control;

public class ErrorReporter implements Runnable {
    private final CameraController controller;
    private final Throwable error;

    public ErrorReporter(CameraController controller, Throwable error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
            if (CameraController.getListener(controller) != null) {
                CameraController.getListener(controller).onError(5, -1, error.getLocalizedMessage());
                CameraController.setCameraListener(controller, null);
            }
    }
}
