/*
 * Receives slow-motion stage events: disabled, ready, done and finished.
 */
package app.camera.control;

public interface CameraEventListener {
    void onDisable();

    void onDone();

    void onFinish();

    void onReady();
}
