package app.camera.control;

/**
 * The controller whose HiMedia engine the engine callbacks belong to.
 */
public class HwEngineHolder {
    public final HwCameraController controller;

    public HwEngineHolder(HwCameraController controller) {
        this.controller = controller;
    }
}
