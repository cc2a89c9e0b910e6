/*
 * When the camera engine dies, records engine state 4 on the controller reached through the init
 * callback, then resets that controller. The controller is read from the init callback at that
 * moment.
 */
package app.camera.engine;

import com.huawei.emui.himedia.camera.HwCameraEngineDieRecipient;

/**
 * 引擎彻底死亡回调.
 */
public class EngineDieCallback implements HwCameraEngineDieRecipient {
    // init.
    public final InitSuccessCallback initCallback;

    /**
     * Ctor.
     *
     * @param initCallback init callback.
     */
    public EngineDieCallback(InitSuccessCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void onEngineDie() {
        CameraController.setEngineState(initCallback.controller, 4);
        initCallback.controller._reset();
    }
}
