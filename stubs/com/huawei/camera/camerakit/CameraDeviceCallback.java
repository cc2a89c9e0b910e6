// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) CameraDeviceCallback.
package com.huawei.camera.camerakit;

public abstract class CameraDeviceCallback {
    public void onCameraAvailable(String cameraId) {
    }

    public void onCameraUnavailable(String cameraId) {
    }
}
