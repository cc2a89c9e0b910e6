// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) camera manager. No mode is
// supported and opening reports an error through the callback.
package com.huawei.emui.himedia.camera;

import android.os.Handler;

public class HwCameraManager {
    public boolean isModeSupport(String cameraId, int mode) {
        return false;
    }

    public void openCamera(String cameraId, HwCameraDevice.StateCallback callback, Handler handler, int openOption) {
        callback.onError(null, -1);
    }
}
