/*
 * Runnable that carries an exception captured at construction. When run, it hands the exception to
 * the controller's frame listener through onError. If no listener is set at run time, the
 * exception is dropped without any report.
 */
package app.camera.engine;

/**
 * 通知错误消息.
 */
public class ErrorNotifier implements Runnable {
    // controller.
    public final CaptureController controller;
    // exception.
    public final Exception exception;

    /**
     * Ctor.
     *
     * @param controller controller.
     * @param e          exception.
     */
    public ErrorNotifier(CaptureController controller, Exception e) {
        this.controller = controller;
        this.exception = e;
    }

    @Override
    public void run() {
        if (CaptureController.getFrameListener(controller) != null) {
            CaptureController.getFrameListener(controller).onError(exception);
        }
    }
}
