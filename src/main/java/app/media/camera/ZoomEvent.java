/*
 * Immutable event that pairs a CameraController with an integer zoom value, sent as an EventTag.
 */
package app.media.camera;

import app.media.event.EventTag;

/**
 * 提供缩放事件
 */
public class ZoomEvent implements EventTag {

    public final CameraController cameraController;

    public final int zoom;

    public ZoomEvent(CameraController cameraController, int zoom) {
        this.cameraController = cameraController;
        this.zoom = zoom;
    }

}
