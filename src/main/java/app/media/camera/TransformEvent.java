/*
 * Immutable event that bundles a CameraController with rotation, zoom, mode and scale values. One
 * dispatched EventTag can then carry a whole image transform.
 */
package app.media.camera;

import app.media.event.EventTag;

/**
 * 图像变换事件
 */
public class TransformEvent implements EventTag {

    public final CameraController cameraController;

    public final int rotation  ;

    public final int zoom      ;

    public final int mode      ;

    public final float scale   ;

    public TransformEvent(CameraController cameraController, int rotation, int zoom, int mode, float scale) {
        this.cameraController = cameraController;
        this.rotation = rotation;
        this.zoom = zoom;
        this.mode = mode;
        this.scale = scale;
    }
}
