/*
 * Reports an opened camera, or an error with a code and a message.
 */
package app.camera.control;

public interface CameraListener {
    void onError(int camera, int err, String error);

    void onOpened(int camera);
}
