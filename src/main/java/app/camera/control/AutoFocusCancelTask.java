/*
 * Runnable that, while a Camera2Controller's focus state is nonzero, resets its focus and metering
 * states to 0 and cancels autofocus.
 */
package app.camera.control;

public class AutoFocusCancelTask implements Runnable {
    private final Camera2Controller controller;

    public AutoFocusCancelTask(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (Camera2Controller.getFocusState(this.controller) != 0) {
            Camera2Controller.setFocusState(this.controller, 0);
            Camera2Controller.setMeteringState(this.controller, 0);
            // The states are reset even without a session; only the autofocus cancel needs one.
            if (Camera2Controller.getCaptureSession(this.controller) != null) {
                this.controller.cancelAutoFocus();
            }
        }
    }
}
