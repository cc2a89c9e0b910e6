/*
 * Immutable event that pairs a CameraController with an integer filter level, sent through a
 * dispatcher as an EventTag.
 */
package app.media.camera;

import app.media.event.EventTag;

/**
 * 滤镜事件
 */
public class FilterEvent implements EventTag {

    public final CameraController cameraController;

    public final int level;

    public FilterEvent(CameraController cameraController, int level) {
        this.cameraController = cameraController;
        this.level = level;
    }
}
