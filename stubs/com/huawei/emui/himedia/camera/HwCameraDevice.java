// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) camera device and its state
// callback.
package com.huawei.emui.himedia.camera;

public class HwCameraDevice {
    public void close() {
    }

    public abstract static class StateCallback {
        public abstract void onOpened(HwCameraDevice camera);

        public abstract void onDisconnected(HwCameraDevice camera);

        public abstract void onError(HwCameraDevice camera, int error);
    }
}
