// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) Mode, an opened camera mode. Never
// created here (CameraKit is not available); every operation answers -1.
package com.huawei.camera.camerakit;

import android.graphics.Rect;

public class Mode {
    public final ModeConfig.Builder builder = new ModeConfig.Builder();

    public ModeConfig.Builder getModeConfigBuilder() {
        return builder;
    }

    public void configure() {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void release() {
    }

    public int setFlashMode(int mode) {
        return -1;
    }

    public int setZoom(float value) {
        return -1;
    }

    public int setFocus(int type, Rect rect) {
        return -1;
    }

    public int setFaceDetection(int type, boolean enable) {
        return -1;
    }
}
