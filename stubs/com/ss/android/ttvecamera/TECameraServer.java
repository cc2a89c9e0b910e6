// Stand-in for the camera SDK's (com.ss.android.ttvecamera) TECameraServer, which runs the camera
// devices for its clients. It opens the host's camera through android.hardware.Camera (under
// Robolectric the shadowed camera the test host adds, on a device the real one): connect opens the
// camera with the facing the settings ask for, start and stop run its preview, disConnect releases
// it. Without such a camera, connecting tells the client's observer that the camera is not
// available and answers that error code. No frames are handed on.
package com.ss.android.ttvecamera;

import android.hardware.Camera;

import app.camera.CameraClient;
import app.camera.CameraSettings;
import app.camera.FocusArea;
import app.camera.provider.CameraProvider;

import java.util.HashMap;
import java.util.Map;

public class TECameraServer {
    public static final TECameraServer INSTANCE = new TECameraServer();
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_MSG = "camera not available";

    public final Map<CameraClient, Camera> cameras = new HashMap<CameraClient, Camera>();
    public final Map<CameraClient, CameraSettings> settingsOf = new HashMap<CameraClient, CameraSettings>();

    public synchronized int connect(CameraClient client, CameraClient.CameraObserver observer, CameraSettings settings, CameraClient.FrameSizeSelector selector) {
        disConnect(client);
        int facing = settings != null && settings.mFacing == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera camera = null;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                } catch (RuntimeException e) {
                    camera = null;
                }
            }
        }
        if (camera == null) {
            if (observer != null) {
                observer.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
            }
            return NOT_AVAILABLE;
        }
        cameras.put(client, camera);
        settingsOf.put(client, settings);
        return 0;
    }

    public synchronized int disConnect(CameraClient client) {
        Camera camera = cameras.remove(client);
        settingsOf.remove(client);
        if (camera != null) {
            camera.release();
        }
        return 0;
    }

    public synchronized int start(CameraClient client) {
        Camera camera = cameras.get(client);
        if (camera == null) {
            return NOT_AVAILABLE;
        }
        camera.startPreview();
        return 0;
    }

    public synchronized int stop(CameraClient client) {
        Camera camera = cameras.get(client);
        if (camera != null) {
            camera.stopPreview();
        }
        return 0;
    }

    /** Opens the camera of the other facing (0 back, 1 front) and starts its preview. */
    public synchronized int switchCamera(CameraClient client, int facing) {
        CameraSettings settings = settingsOf.get(client);
        if (settings == null) {
            return NOT_AVAILABLE;
        }
        settings.mFacing = facing;
        int ret = connect(client, client.mCameraObserver, settings, client.mPictureSizeCallback);
        return ret == 0 ? start(client) : ret;
    }

    public int addCameraProvider(CameraClient client, CameraProvider.ExApiHolder settings) {
        return NOT_AVAILABLE;
    }

    public void cancelFocus(CameraClient client) {
    }

    public void focusAtPoint(CameraClient client, int x, int y, float ratio, int width, int height) {
    }

    public void focusAtPoint(CameraClient client, FocusArea area) {
    }

    public float[] getFOV(CameraClient client, CameraSettings.FovCallback callback) {
        return new float[0];
    }

    public void startCameraFaceDetect(CameraClient client) {
    }

    public void stopCameraFaceDetect(CameraClient client) {
    }

    public void takePicture(CameraClient client, CameraSettings.PictureCallback callback) {
    }

    public void takePicture(CameraClient client, int width, int height, CameraSettings.PictureCallback callback) {
    }

    public void takePicture(CameraClient client, int pictureType, CameraSettings.PictureCallback callback) {
    }
}
