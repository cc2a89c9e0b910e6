/*
 * Runnable that reports an invalid camera position to the CameraController's open listener as
 * onError(5, -2, message), with the position in the message, and does nothing if no listener is
 * set.
 */
package app.camera.control;

public class InvalidPositionTask implements Runnable {
    private final CameraController controller;
    private final int position;

    public InvalidPositionTask(CameraController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void run() {
        if (CameraController.getOpenListener(controller) != null) {
            CameraController.getOpenListener(controller).onError(5, -2, "Invalid position = " + position);
        }
    }
}
