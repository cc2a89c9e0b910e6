/*
 * Immutable event that pairs a CameraController with an integer rotation value, sent through a
 * dispatcher as an EventTag.
 */
package app.media.camera;

import app.media.event.EventTag;

/**
 * 提供旋转事件
 */
public class RotationEvent implements EventTag {

    public final CameraController cameraController;

    public final int rotation;

    public RotationEvent(CameraController cameraController, int rotation) {
        this.cameraController = cameraController;
        this.rotation = rotation;
    }

}
