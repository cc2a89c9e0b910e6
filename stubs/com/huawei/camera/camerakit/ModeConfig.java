// Stand-in for Huawei CameraKit's (com.huawei.camera.camerakit) ModeConfig and its builder: the
// surfaces and callbacks of a camera mode.
package com.huawei.camera.camerakit;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class ModeConfig {
    public static class Builder {
        public final List<Surface> previewSurfaces = new ArrayList<>();
        public final List<Surface> videoSurfaces = new ArrayList<>();
        public Size captureSize;
        public int captureFormat;
        public ActionDataCallback dataCallback;
        public ActionStateCallback stateCallback;
        public Handler handler;

        public Builder addPreviewSurface(Surface surface) {
            previewSurfaces.add(surface);
            return this;
        }

        public Builder addVideoSurface(Surface surface) {
            videoSurfaces.add(surface);
            return this;
        }

        public Builder addCaptureImage(Size size, int format) {
            this.captureSize = size;
            this.captureFormat = format;
            return this;
        }

        public Builder setDataCallback(ActionDataCallback callback, Handler handler) {
            this.dataCallback = callback;
            this.handler = handler;
            return this;
        }

        public Builder setStateCallback(ActionStateCallback callback, Handler handler) {
            this.stateCallback = callback;
            this.handler = handler;
            return this;
        }
    }
}
