/*
 * Runnable that reports an invalid position to the controller's listener as error 2, -2 with the
 * position in the message; the listener is kept.
 */
package app.camera.control;

public class InvalidPositionReporter implements Runnable {
    private final Camera2Controller controller;
    private final int position;

    public InvalidPositionReporter(Camera2Controller controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void run() {
        if (Camera2Controller.getListener(controller) != null) {
            Camera2Controller.getListener(controller).onError(2, -2, "Invalid position = " + position);
        }
    }
}
