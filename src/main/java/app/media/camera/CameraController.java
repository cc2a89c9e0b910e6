package app.media.camera;

import android.graphics.SurfaceTexture;

import app.media.callback.CameraCallbacks;
import app.media.event.EventDispatcher;
import app.media.frame.FrameData;
import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.medialib.camera.ImageFrame;

/**
 * Renders the camera preview through the media engine (FaceBeautyInvoker) and passes rendered
 * frames and the stop event on to the app's listeners. The preview frame rate is counted as
 * frames arrive on its SurfaceTexture.
 * Drawing calls answer the engine's result code.
 */
public class CameraController implements CameraDrawer {
    public final FaceBeautyInvoker invoker = new FaceBeautyInvoker();
    public SurfaceTexture mSurfaceTexture;
    public CameraCallbacks.OpenGlCallback openGlCallback;
    public FrameListener frameListener;
    public StopListener stopListener;
    public EventDispatcher eventDispatcher;
    public boolean frontCamera;
    /** -1 until the first frame; then frames counted since fpsStartTime. */
    public int frameCount = -1;
    public long fpsStartTime;
    public long lastFrameTime;
    public float fps;
    public long lastTextureTimestamp;
    public int rotation;
    public boolean flipHorizontal;
    public float previewSizeRatio;
    public int previewWidth;
    public int previewHeight;
    public boolean landMarkEnabled;
    public LandMarkInfo landMarkInfo;

    public CameraController() {
        invoker.setOnFrameCallback(new FaceBeautyFrameCallback(this));
        invoker.setOnStopCallback(new FaceBeautyStopListener(this));
    }

    public static boolean isFrontCamera(CameraController c) {
        return c.frontCamera;
    }

    public static FrameListener getFrameListener(CameraController c) {
        return c.frameListener != null && c.frameListener.isEnabled() ? c.frameListener : null;
    }

    public static StopListener getStopListener(CameraController c) {
        return c.stopListener;
    }

    public static EventDispatcher getEventDispatcher(CameraController c) {
        return c.eventDispatcher;
    }

    /**
     * Nanoseconds between the texture's latest frame and the one before; 0 for the first frame.
     */
    public static long getSurfaceTimeDelta(CameraController c, SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            return 0;
        }
        long timestamp = surfaceTexture.getTimestamp();
        long delta = c.lastTextureTimestamp == 0 ? 0 : timestamp - c.lastTextureTimestamp;
        c.lastTextureTimestamp = timestamp;
        return delta;
    }

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    @Override
    public void setOnOpenGLCallback(CameraCallbacks.OpenGlCallback callback) {
        this.openGlCallback = callback;
    }

    @Override
    public int initImageDrawer(int surfaceWidth) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public void updateRotation(int orientation, boolean needFlipHorizontal) {
        this.rotation = orientation;
        this.flipHorizontal = needFlipHorizontal;
    }

    @Override
    public int onDrawFrame(int textureId, float[] matrix) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int onDrawFrame(ImageFrame imageFrame) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int onDrawFrame(ImageFrame imageFrame, int value) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    public int onDrawFrame(ImageFrame imageFrame, float[] texMatrix) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int onDrawFrameTime(double rate) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surface) {
        if (mSurfaceTexture != surface && surface != null) {
            surface.setOnFrameAvailableListener(new FrameAvailableListener(this));
        }
        this.mSurfaceTexture = surface;
    }

    public void setPreviewSizeRatio(float ratio, int width, int height) {
        this.previewSizeRatio = ratio;
        this.previewWidth = width;
        this.previewHeight = height;
    }

    public void setCamPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    public void enableLandMark(boolean enable) {
        this.landMarkEnabled = enable;
    }

    public void setLandMarkInfo(LandMarkInfo info) {
        this.landMarkInfo = info;
    }

    public interface FrameListener {
        boolean isEnabled();

        void onFrame(FrameData frame);
    }

    public interface StopListener {
        void onStop();
    }

    /**
     * Where the phone is, for effects that draw location landmarks.
     */
    public static class LandMarkInfo {
        public float latitude;
        public float longitude;
        public float accuracy;
        public double gpsTimestamp;
        public double altitude;
        public float trueHeading;
        public float[] quaternion;
        public String extra;

        public void setInfo(float latitude, float longitude, float accuracy, double gpsTimestamp, double altitude,
                            float trueHeading, float[] quaternion, String extra) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.gpsTimestamp = gpsTimestamp;
            this.altitude = altitude;
            this.trueHeading = trueHeading;
            this.quaternion = quaternion;
            this.extra = extra;
        }
    }
}
