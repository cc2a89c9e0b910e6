// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) CameraInfo: which way a camera faces.
package com.huawei.camera.camerakit;

public class CameraInfo {
    public int facingType;

    public int getFacingType() {
        return facingType;
    }
}
