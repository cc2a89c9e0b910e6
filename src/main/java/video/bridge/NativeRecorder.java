package video.bridge;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.CameraClient;
import app.camera.CameraSettings;
import app.camera.control.TextureHolder;
import app.media.camera.CameraController;
import com.media.video.bridge.callback.ListenerHolder;
import com.media.video.bridge.config.RecorderParams;
import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.vesdk.VEAudioEncodeSettings;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.VESize;
import com.ss.android.vesdk.VEVideoEncodeSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import video.bridge.drawer.CameraDrawer;

/**
 * Recorder on the native recording engine: the camera's frames go through a drawer into the GL
 * renderer, which shows them on the preview surface and encodes them while recording. States: 0
 * idle, 1 set up, 2 previewing, 3 recording.
 */
public class NativeRecorder extends BaseRecorder {
    public static final String TAG = "NativeRecorder";
    /** Guards orientation, rotation and the update flag between the camera and GL threads. */
    public static final Object mLock = new Object();

    public EGLContext eglContext;
    public Object renderListener;
    public final CameraController renderer = new CameraController();
    public final TextureHolder surfaceHolder = new TextureHolder();
    public final TEFrameSizei cameraSize = new TEFrameSizei(0, 0);
    public final CameraController.LandMarkInfo landMarkInfo = new CameraController.LandMarkInfo();
    public final LocationProvider locationProvider = new LocationProvider(LocationSensorData.getInstance());
    public final CameraInfo cameraInfo = new CameraInfo();
    public final List<CameraInfo> renderEnvs = new ArrayList<>();
    public final List<ResultHolder.FaceInfoListener> faceInfoListeners = new CopyOnWriteArrayList<>();
    public RenderEnv renderEnv;
    public CameraDrawer drawer;
    public CameraHolder cameraHolder;
    public Surface surface;
    public VEListener.d_2 surfaceListener;
    public int orientation;
    public int rotation;
    public volatile boolean needsUpdate;
    public volatile boolean previewReady;
    public volatile boolean stopped = true;
    public int recorderState;
    public String currentSegment;

    public NativeRecorder(Context context, RecorderParams params, ListenerHolder listenerHolder) {
        super(context, params, listenerHolder);
    }

    public static TEFrameSizei getCameraSize(NativeRecorder r) {
        return r.cameraSize;
    }

    public static CameraController.LandMarkInfo getLandMarkInfo(NativeRecorder r) {
        return r.landMarkInfo;
    }

    public static LocationProvider getLocationProvider(NativeRecorder r) {
        return r.locationProvider;
    }

    public static int getOrientation(NativeRecorder r) {
        return r.orientation;
    }

    public static void setOrientation(NativeRecorder r, int orientation) {
        r.orientation = orientation;
    }

    public static int getRotation(NativeRecorder r) {
        return r.rotation;
    }

    public static void setRotation(NativeRecorder r, int rotation) {
        r.rotation = rotation;
    }

    public static void setNeedsUpdate(NativeRecorder r, boolean needsUpdate) {
        r.needsUpdate = needsUpdate;
    }

    public static CameraController getRenderer(NativeRecorder r) {
        return r.renderer;
    }

    public static TextureHolder getSurfaceHolder(NativeRecorder r) {
        return r.surfaceHolder;
    }

    public static CameraInfo getCameraInfo(NativeRecorder r) {
        return r.cameraInfo;
    }

    public static VESize getPreviewSize(NativeRecorder r) {
        return r.previewSize;
    }

    public static RenderEnv getRenderEnv(NativeRecorder r) {
        return r.renderEnv;
    }

    public static List<CameraInfo> getRenderEnvs(NativeRecorder r) {
        return r.renderEnvs;
    }

    public static boolean isPreviewReady(NativeRecorder r) {
        return r.previewReady;
    }

    public static boolean isStopped(NativeRecorder r) {
        return r.stopped;
    }

    public static void setDrawer(NativeRecorder r, CameraDrawer drawer) {
        r.drawer = drawer;
        drawer.setFrameCallback(new CameraFrameAdapter(r));
    }

    public static List<ResultHolder.FaceInfoListener> getFaceInfoListeners(NativeRecorder r) {
        return r.faceInfoListeners;
    }

    public static int getRecorderState(NativeRecorder r) {
        return r.recorderState;
    }

    public static FaceBeautyInvoker getEngine(NativeRecorder r) {
        return r.renderer.invoker;
    }

    public static CameraHolder getCameraController(NativeRecorder r) {
        return r.cameraHolder;
    }

    /**
     * Gets the camera ready to open with the recorder's settings.
     */
    public static void prepareOpen(NativeRecorder r) {
        if (r.cameraHolder == null) {
            r.cameraHolder = new CameraHolder(r);
        }
        r.cameraInfo.front = r.getCameraFacing() == VECameraSettings.CAMERA_FACING_ID.FACING_FRONT;
        r.renderer.setFrontCamera(r.cameraInfo.front);
    }

    public static void releaseCamera(NativeRecorder r) {
        if (r.cameraHolder != null) {
            r.cameraHolder.close();
        }
        r.previewReady = false;
    }

    /**
     * Shows the preview on the surface; 0 on success, -1 when there is no surface.
     */
    public static int applySurface(NativeRecorder r, Surface surface) {
        r.surface = surface;
        return surface == null || !surface.isValid() ? -1 : 0;
    }

    public void changeSurface(Surface surface) {
        applySurface(this, surface);
    }

    @Override
    public int getState() {
        return recorderState;
    }

    @Override
    public int setup(@NonNull VECameraSettings setting, @NonNull VEVideoEncodeSettings videoEncodeSettings, @NonNull VEAudioEncodeSettings audioEncodeSettings, @NonNull PreviewConfig preview, @NonNull String recordDir, @NonNull String modelsDir) {
        int ret = setup(setting, videoEncodeSettings, audioEncodeSettings, recordDir, modelsDir);
        this.recordDir = recordDir;
        this.previewSize = preview.getPreviewSize();
        this.initialized = true;
        this.recorderState = 1;
        return ret;
    }

    @Override
    public void startPreview() {
        new OpenCameraTask(this, surfaceListener, true).run();
        stopped = false;
        previewReady = true;
        recorderState = 2;
    }

    @Override
    public void setOnSurfaceListener(VEListener.d_2 listener) {
        this.surfaceListener = listener;
    }

    @Override
    public void setSurface(@Nullable Surface surface, VEListener.d_2 listener) {
        new SurfaceResultTask(this, surface, listener).run();
    }

    @Override
    public String getRecordDir() {
        return recordDir;
    }

    @Override
    public VECameraSettings.CAMERA_FACING_ID getCameraFacing() {
        return mCameraSettings == null ? VECameraSettings.CAMERA_FACING_ID.FACING_FRONT : mCameraSettings.getCameraFacing();
    }

    /**
     * Previews from the camera of the given facing.
     */
    public void switchCamera(VECameraSettings.CAMERA_FACING_ID facing) {
        if (mCameraSettings != null) {
            mCameraSettings.d(facing);
        }
        prepareOpen(this);
        if (cameraHolder.client != null) {
            cameraHolder.client.switchCamera(cameraInfo.front ? 1 : 0);
        }
    }

    @Override
    public int setZoom(float zoom) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int setEffect(String type, float startPos, boolean isAmazing) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int setFilter(@NonNull String bundlePath, @NonNull String resPath, int index, @NonNull String style, @NonNull String color, int frameFilterIndex) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public int setSticker(String bundlePath, int index, int selectFrameIndex, boolean needEffectDo, String controlNodes) {
        return FaceBeautyInvoker.NOT_AVAILABLE;
    }

    @Override
    public void setStickerRequestCallback(@Nullable IStickerRequestCallback cb) {
        this.stickerRequestCallback = cb;
    }

    /**
     * Starts encoding a new segment into the record folder; the engine's result code.
     */
    public int startRecord(float speed) {
        currentSegment = new File(recordDir, "segment_" + recordIndex + ".mp4").getPath();
        int ret = renderer.invoker.startRecord(currentSegment, speed);
        if (ret == 0) {
            recordIndex++;
            recording = true;
            recorderState = 3;
        }
        return ret;
    }

    /**
     * Ends the current segment: its video and audio paths, or null when nothing was recording.
     */
    public String[] stopRecord() {
        if (!recording) {
            return null;
        }
        renderer.invoker.stopRecord();
        recording = false;
        recorderState = 2;
        return new String[] {currentSegment, currentSegment.replace(".mp4", ".wav")};
    }

    /**
     * Joins the segments (each its video path, audio path) into videoPath and audioPath with the
     * engine's muxer; the engine's result code.
     */
    public int concat(List<String[]> segments, String videoPath, String audioPath) {
        String[] videos = new String[segments.size()];
        String[] audios = new String[segments.size()];
        for (int i = 0; i < segments.size(); i++) {
            videos[i] = segments.get(i)[0];
            audios[i] = segments.get(i)[1];
        }
        return renderer.invoker.concat(videos, audios, videoPath, audioPath);
    }

    @Override
    public void stop() {
        stopped = true;
        new CameraReleaseTask(this).run();
        recorderState = initialized ? 1 : 0;
    }

    @Override
    public void onDestroy() {
        stop();
        faceInfoListeners.clear();
        super.onDestroy();
    }

    /**
     * The camera the recorder previews from, opened through the camera server.
     */
    public static class CameraHolder implements CameraClient.CameraObserver {
        public final NativeRecorder recorder;
        public CameraClient client;

        public CameraHolder(NativeRecorder recorder) {
            this.recorder = recorder;
        }

        public int open() {
            if (client == null) {
                client = new CameraClient(this, null);
            }
            CameraSettings settings = new CameraSettings(recorder.mContext, 2);
            settings.mFacing = recorder.cameraInfo.front ? 1 : 0;
            int ret = client.connect(settings);
            return ret == 0 ? client.start() : ret;
        }

        public void close() {
            if (client != null) {
                client.stop();
                client.disconnect();
            }
        }

        @Override
        public void onEvent(int eventType, int errCode, String msg) {
        }

        @Override
        public void onError(int error, String msg) {
            if (recorder.onInfoListener != null) {
                recorder.onInfoListener.o(2);
                recorder.onInfoListener.onError(error, msg);
            }
        }

        @Override
        public void onStatus(int state, int type) {
        }

        @Override
        public void onFocus(int state) {
        }
    }

    /** Which camera the frames come from. */
    public static class CameraInfo {
        public boolean front = true;

        public boolean isFrontCamera() {
            return front;
        }
    }

    /** A render environment shared with other GL users. */
    public static class RenderEnv {
        public final List<CameraInfo> attached = new ArrayList<>();

        public void attach(List<CameraInfo> infos) {
            attached.clear();
            attached.addAll(infos);
        }
    }

    /** The phone's location as landmark effects need it. */
    public static class LocationProvider {
        public final LocationSensorData data;

        public LocationProvider(LocationSensorData data) {
            this.data = data;
        }

        public boolean isValid() {
            return data.hasLocation();
        }

        public float getLatitude() {
            return data.getLatitude();
        }

        public float getLongitude() {
            return data.getLongitude();
        }

        public float getAccuracy() {
            return data.getAccuracy();
        }

        public double getGpsTimestamp() {
            return data.getGpsTimestamp();
        }

        public double getAltitude() {
            return 0;
        }

        public float getTrueHeading() {
            return data.getTrueHeading();
        }

        public float[] getQuaternion() {
            return data.getQuaternion();
        }

        public String getLocationExtra() {
            return null;
        }
    }
}
