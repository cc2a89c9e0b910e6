/*
 * A Runnable that requests a picture at an explicit width and height for the captured client. It
 * uses the server's takePicture overload that takes the size along with the callback.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class TakePictureSizedTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;
    public final int width;
    public final int height;
    public final CameraSettings.PictureCallback callback;

    public TakePictureSizedTask(TECameraServer server, CameraClient client, int width, int height, CameraSettings.PictureCallback callback) {
        this.server = server;
        this.client = client;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The width and height are passed exactly as given, with no check against the sizes the
        // camera supports.
        server.takePicture(client, width, height, callback);
    }
}
