/*
 * A Runnable that requests a picture for the captured client using the server's two-argument
 * takePicture. No size or type is given, so those choices are left to the server.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class TakePictureSimpleTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;
    public final CameraSettings.PictureCallback callback;

    public TakePictureSimpleTask(TECameraServer server, CameraClient client, CameraSettings.PictureCallback callback) {
        this.server = server;
        this.client = client;
        this.callback = callback;
    }


    @Override
    public void run() {
        server.takePicture(client, callback);
    }
}
