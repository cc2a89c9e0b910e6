/*
 * Runnable that reports a throwable to the controller's listener as error 2, -1 with its localized
 * message, then sets the listener to null. The throwable must not be null.
 */
package app.camera.control;

public class ErrorNotifier implements Runnable {
    private final Camera2Controller controller;
    private final Throwable error;

    public ErrorNotifier(Camera2Controller controller, Throwable error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        if (Camera2Controller.getListener(controller) != null) {
            Camera2Controller.getListener(controller).onError(2, -1, error.getLocalizedMessage());
            Camera2Controller.setCameraListener(controller, null);
        }
    }
}
