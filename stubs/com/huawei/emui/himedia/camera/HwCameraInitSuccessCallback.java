// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) engine init callback.
package com.huawei.emui.himedia.camera;

public abstract class HwCameraInitSuccessCallback {
    public abstract void onInitSuccess();
}
