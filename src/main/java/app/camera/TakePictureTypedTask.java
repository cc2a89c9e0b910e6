/*
 * A Runnable that requests a picture of a given int type for the captured client. The type is
 * passed unchanged to the server's three-argument takePicture, and the server defines what each
 * type means.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class TakePictureTypedTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;
    public final int pictureType;
    public final CameraSettings.PictureCallback callback;

    public TakePictureTypedTask(TECameraServer server, CameraClient client, int pictureType, CameraSettings.PictureCallback callback) {
        this.server = server;
        this.client = client;
        this.pictureType = pictureType;
        this.callback = callback;
    }

    @Override
    public void run() {
        server.takePicture(client, pictureType, callback);
    }
}
