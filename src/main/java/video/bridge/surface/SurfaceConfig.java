package video.bridge.surface;

import android.view.SurfaceView;

/**
 * The view the preview is shown in and the size to record at.
 */
public class SurfaceConfig {
    public final int width;
    public final int height;
    public final SurfaceView surfaceView;

    public SurfaceConfig(int width, int height, SurfaceView surfaceView) {
        this.width = width;
        this.height = height;
        this.surfaceView = surfaceView;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }
}
