/*
 * A Runnable that holds a server and client so it can cancel that client's focus later, when run.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class CancelFocusTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;

    public CancelFocusTask(TECameraServer server, CameraClient client) {
        this.server = server;
        this.client = client;
    }

    @Override
    public void run() {
        server.cancelFocus(client);
    }
}
