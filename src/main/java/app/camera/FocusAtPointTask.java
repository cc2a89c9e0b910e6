/*
 * A Runnable that captures a tap-to-focus request so it can be run later. run passes the point,
 * ratio and width/height to server.focusAtPoint exactly as captured.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class FocusAtPointTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;
    public final int pointX;
    public final int pointY;
    public final float ratio;
    public final int width;
    public final int height;

    public FocusAtPointTask(TECameraServer server, CameraClient client, int pointX, int pointY, float ratio, int width, int height) {
        this.server = server;
        this.client = client;
        this.pointX = pointX;
        this.pointY = pointY;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // No scaling or clamping of the coordinates happens here; any conversion is left to the
        // server.
        server.focusAtPoint(client, pointX, pointY, ratio, width, height);
    }
}
