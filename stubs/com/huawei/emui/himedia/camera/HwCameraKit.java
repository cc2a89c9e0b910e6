// Stand-in for Huawei's HiMedia camera engine (com.huawei.emui.himedia.camera) entry point. The
// engine only exists on Huawei phones; here it has no camera manager (not available).
package com.huawei.emui.himedia.camera;

public class HwCameraKit {
    public HwCameraEngineDieRecipient dieRecipient;

    public HwCameraManager getHwCameraManager() {
        return null;
    }

    public void deInitialize() {
    }

    public void setHwCameraEngineDieCallBack(HwCameraEngineDieRecipient recipient) {
        this.dieRecipient = recipient;
    }
}
