// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) ActionStateCallback.
package com.huawei.camera.camerakit;

public abstract class ActionStateCallback {
    public void onPreview(Mode mode, int state, PreviewResult result) {
    }

    public static class PreviewResult {
    }
}
