package video.bridge.util;

import app.camera.ImagePlanes;
import app.camera.control.PlaneHolder;

public class FrameConverter {
    /**
     * The camera frame's image planes in the form the renderer takes.
     */
    public static PlaneHolder convert(ImagePlanes planes) {
        return new PlaneHolder(planes == null ? null : planes.getPlanes());
    }
}
