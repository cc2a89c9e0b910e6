// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) ActionDataCallback.
package com.huawei.camera.camerakit;

import android.media.Image;

public abstract class ActionDataCallback {
    public void onImageAvailable(Mode mode, int type, Image image) {
    }
}
