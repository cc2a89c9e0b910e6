package video.bridge.drawer;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.ss.android.ttvecamera.TEFrameSizei;

/**
 * Camera frames that arrive on a SurfaceTexture (OES texture) in the recorder's GL context.
 */
public class SurfaceDrawer extends CameraDrawer {
    public final EGLContext eglContext;
    public final boolean shared;
    public final float[] texMatrix;
    public final SurfaceTexture surfaceTexture;

    public SurfaceDrawer(TEFrameSizei size, EGLContext eglContext, boolean shared, float[] texMatrix, SurfaceTexture surfaceTexture) {
        super(size);
        this.eglContext = eglContext;
        this.shared = shared;
        this.texMatrix = texMatrix;
        this.surfaceTexture = surfaceTexture;
    }
}
