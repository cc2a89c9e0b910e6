/*
 * Works out how far the camera surface texture timestamp is offset by asking CameraController for
 * the surface time delta. When asked, it also reports that value as a "camera_offset" event
 * through the controller's event dispatcher.
 */
package app.media.camera;

import app.media.listener.TextureTimeSource;

/**
 * 提供纹理时间差的时间源
 */
public class CameraTimeSource implements TextureTimeSource {

    /**
     * CameraController
     */
    public final CameraController cameraController;

    /**
     * 构造函数
     */
    public CameraTimeSource(CameraController cameraController){
        this.cameraController = cameraController;
    }

    @Override
    public long getTextureDeltaTime(boolean needReport) {
        // The raw delta is divided by 1000 with integer division, so any remainder is dropped.
        long delta = CameraController.getSurfaceTimeDelta(cameraController, cameraController.mSurfaceTexture) / 1000;
        // The report is skipped when no dispatcher is set or needReport is false, and the same
        // delta is returned either way.
        if(CameraController.getEventDispatcher(cameraController) != null && needReport){
            CameraController.getEventDispatcher(cameraController).dispatch(
                "camera_offset",
                new CameraOffsetEvent(this,delta)
            );
            return delta;
        }
        return delta;
    }
}
