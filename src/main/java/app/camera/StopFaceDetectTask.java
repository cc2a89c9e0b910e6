/*
 * A Runnable that, when run, asks the captured server to stop camera face detection for the
 * captured client.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class StopFaceDetectTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;

    public StopFaceDetectTask(TECameraServer server, CameraClient client) {
        this.server = server;
        this.client = client;
    }

    @Override
    public void run() {
        server.stopCameraFaceDetect(client);
    }
}
