/*
 * A Runnable that queries the field of view for a client and delivers the float array through the
 * callback. The same callback is also passed to getFOV itself.
 */
package app.camera;

import com.ss.android.ttvecamera.TECameraServer;

public class GetFovTask implements Runnable {
    public final TECameraServer server;
    public final CameraClient client;
    public final CameraSettings.FovCallback callback;

    public GetFovTask(TECameraServer server, CameraClient client, CameraSettings.FovCallback callback) {
        this.server = server;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        float[] res = server.getFOV(client, callback);
        // When the callback is null, the result of getFOV is simply discarded.
        if (null != callback) {
            callback.onFovResult(res);
        }
    }
}
