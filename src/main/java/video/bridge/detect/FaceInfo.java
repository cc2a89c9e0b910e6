package video.bridge.detect;

import android.graphics.Rect;

/**
 * One detected face: where it is in the preview.
 */
public class FaceInfo {
    public final Rect rect;
    public final int id;

    public FaceInfo(Rect rect, int id) {
        this.rect = rect;
        this.id = id;
    }

    public Rect getRect() {
        return rect;
    }
}
