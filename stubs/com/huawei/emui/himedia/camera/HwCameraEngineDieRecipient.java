// Stand-in for Huawei HiMedia's (com.huawei.emui.himedia.camera) engine death callback.
package com.huawei.emui.himedia.camera;

public interface HwCameraEngineDieRecipient {
    void onEngineDie();
}
