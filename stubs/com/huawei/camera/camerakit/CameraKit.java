// Stand-in for Huawei CameraKit (com.huawei.camera.camerakit). The kit only exists on Huawei
// phones; here getInstance answers null (not available), so the app falls back to other cameras.
package com.huawei.camera.camerakit;

import android.content.Context;
import android.os.Handler;

public class CameraKit {
    public static CameraKit getInstance(Context context) {
        return null;
    }

    public String[] getCameraIdList() {
        return new String[0];
    }

    public CameraInfo getCameraInfo(String cameraId) {
        return null;
    }

    public int[] getSupportedModes(String cameraId) {
        return new int[0];
    }

    public ModeCharacteristics getModeCharacteristics(String cameraId, int modeType) {
        return null;
    }

    public void createMode(String cameraId, int modeType, ModeStateCallback callback, Handler handler) {
        callback.onCreateFailed(cameraId, modeType, -1);
    }

    public void registerCameraDeviceCallback(CameraDeviceCallback callback, Handler handler) {
    }

    public void unregisterCameraDeviceCallback(CameraDeviceCallback callback) {
    }
}
