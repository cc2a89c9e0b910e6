package video.bridge.drawer;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.ss.android.ttvecamera.TEFrameSizei;

/**
 * Camera frames that arrive as image buffers (mode 0), or as buffers next to a SurfaceTexture
 * (mode 1).
 */
public class FrameDrawer extends CameraDrawer {
    public final EGLContext eglContext;
    public final boolean shared;
    public final SurfaceTexture surfaceTexture;
    public final int mode;

    public FrameDrawer(TEFrameSizei size, EGLContext eglContext, boolean shared, SurfaceTexture surfaceTexture, int mode) {
        super(size);
        this.eglContext = eglContext;
        this.shared = shared;
        this.surfaceTexture = surfaceTexture;
        this.mode = mode;
    }
}
