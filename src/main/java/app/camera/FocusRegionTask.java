package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

/**
 * Captures a FocusArea object for a later focus request; the server receives the same object,
 * so later changes to it before run are seen.
 */
public class FocusRegionTask implements Runnable {

    public final TECameraServer server;
    public final CameraClient client;
    public final FocusArea focusRegion;

    public FocusRegionTask(TECameraServer server, CameraClient client, FocusArea focusRegion) {
        this.server = server;
        this.client = client;
        this.focusRegion = focusRegion;
    }

    @Override
    public void run() {
        server.focusAtPoint(client, focusRegion);
    }
}
