// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) super slow motion session and its
// callbacks.
package com.huawei.emui.himedia.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class HwCameraSuperSlowMotionCaptureSession {
    public int mode;

    public int getMode() {
        return mode;
    }

    public void stopRecordingSuperSlowMotion() {
    }

    public void close() {
    }

    public abstract static class StateCallback {
        public abstract void onConfigured(HwCameraSuperSlowMotionCaptureSession session);

        public abstract void onConfigureFailed(HwCameraSuperSlowMotionCaptureSession session);
    }

    public abstract static class CaptureCallback {
        public void onCaptureCompleted(HwCameraSuperSlowMotionCaptureSession session, CaptureRequest request, TotalCaptureResult result, Byte superSlowMotionState) {
        }
    }
}
