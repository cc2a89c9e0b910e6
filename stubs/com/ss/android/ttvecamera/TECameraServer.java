// Stand-in for the camera SDK's (com.ss.android.ttvecamera) TECameraServer, which runs the camera
// devices for its clients. No camera device is driven here: connecting tells the client's observer
// that the camera is not available, and the other calls answer that error code or do nothing.
package com.ss.android.ttvecamera;

import app.camera.CameraClient;
import app.camera.CameraSettings;
import app.camera.FocusArea;
import app.camera.provider.CameraProvider;

public class TECameraServer {
    public static final TECameraServer INSTANCE = new TECameraServer();
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_MSG = "camera not available";

    public int connect(CameraClient client, CameraClient.CameraObserver observer, CameraSettings settings, CameraClient.FrameSizeSelector selector) {
        if (observer != null) {
            observer.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
        return NOT_AVAILABLE;
    }

    public int disConnect(CameraClient client) {
        return 0;
    }

    public int start(CameraClient client) {
        return NOT_AVAILABLE;
    }

    public int stop(CameraClient client) {
        return 0;
    }

    public int switchCamera(CameraClient client, int facing) {
        return NOT_AVAILABLE;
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
