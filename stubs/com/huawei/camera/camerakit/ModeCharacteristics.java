// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) ModeCharacteristics: what a camera
// mode supports. Never created here (CameraKit is not available); it reports nothing supported.
package com.huawei.camera.camerakit;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class ModeCharacteristics {
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return null;
    }

    public int[] getSupportedFlashMode() {
        return new int[0];
    }

    public int[] getSupportedAutoFocus() {
        return new int[0];
    }

    public int[] getSupportedFaceDetection() {
        return new int[0];
    }

    public float[] getSupportedZoom() {
        return new float[] {0f, 0f};
    }

    public <T> List<Size> getSupportedPreviewSizes(Class<T> clazz) {
        return new ArrayList<>();
    }

    public List<Size> getSupportedCaptureSizes(int format) {
        return new ArrayList<>();
    }
}
