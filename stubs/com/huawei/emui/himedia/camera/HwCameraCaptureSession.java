// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) capture session and its callbacks.
package com.huawei.emui.himedia.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public class HwCameraCaptureSession {
    public void close() {
    }

    public abstract static class StateCallback {
        public abstract void onConfigured(HwCameraCaptureSession session);

        public abstract void onConfigureFailed(HwCameraCaptureSession session);
    }

    public abstract static class CaptureCallback {
        public void onCaptureProgressed(HwCameraCaptureSession session, CaptureRequest request, CaptureResult result) {
        }

        public void onCaptureCompleted(HwCameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    }
}
