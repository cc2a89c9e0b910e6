package video.bridge;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.CameraClient;
import app.camera.CameraSettings;
import app.camera.control.CameraListener;
import com.media.video.bridge.callback.ListenerHolder;
import com.media.video.bridge.config.RecorderParams;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.vesdk.VEAudioEncodeSettings;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.VEVideoEncodeSettings;

import java.util.List;

/**
 * Recorder used when the native recording engine is not on the device. It opens the camera through
 * the camera server and reports how that went; recording itself needs the engine, so it answers
 * NOT_AVAILABLE.
 */
public class FallbackRecorder extends BaseRecorder {
    public static final String TAG = "FallbackRecorder";
    public static final int NOT_AVAILABLE = -1;

    public VEListener.f_2 openListener;
    public VEListener.p previewErrorListener;
    public CameraManager mCameraManager;
    public VEListener.d_2 surfaceListener;
    public Surface surface;
    public PreviewConfig previewConfig;
    public int state;

    public FallbackRecorder(Context context, RecorderParams params, ListenerHolder listenerHolder) {
        super(context, params, listenerHolder);
    }

    /**
     * An error from the camera: the info listener hears it as a failed open, then as an error. The
     * preview error listener is told by CameraStateCallback, for negative codes only.
     */
    public static void reportError(FallbackRecorder recorder, int cameraId, int error, String msg) {
        recorder.state = 0;
        if (recorder.onInfoListener != null) {
            recorder.onInfoListener.o(cameraId);
            recorder.onInfoListener.onError(error, msg);
        }
    }

    /**
     * Opens the camera again with the current settings, e.g. after the facing changed while it
     * was opening.
     */
    public static void resetCamera(FallbackRecorder recorder) {
        if (recorder.mCameraManager != null) {
            recorder.mCameraManager.needsReset = false;
            recorder.mCameraManager.close();
            recorder.mCameraManager.open(new CameraStateCallback(recorder));
        }
    }

    @Override
    public void setOnPreviewListener(VEListener.p listener) {
        super.setOnPreviewListener(listener);
        this.previewErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(VEListener.e_2 listener) {
        super.setOnInfoListener(listener);
        this.openListener = listener;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int setup(@NonNull VECameraSettings setting, @NonNull VEVideoEncodeSettings videoEncodeSettings, @NonNull VEAudioEncodeSettings audioEncodeSettings, @NonNull PreviewConfig preview, @NonNull String recordDir, @NonNull String modelsDir) {
        int ret = setup(setting, videoEncodeSettings, audioEncodeSettings, recordDir, modelsDir);
        this.recordDir = recordDir;
        this.previewConfig = preview;
        this.previewSize = preview.getPreviewSize();
        this.initialized = true;
        this.state = 1;
        return ret;
    }

    @Override
    public void startPreview() {
        if (!initialized) {
            if (previewErrorListener != null) {
                previewErrorListener.g(NOT_AVAILABLE, "recorder is not set up");
            }
            return;
        }
        if (mCameraManager == null) {
            mCameraManager = new CameraManager(mContext, mCameraSettings);
        }
        mCameraManager.open(new CameraStateCallback(this));
    }

    @Override
    public void setOnSurfaceListener(VEListener.d_2 listener) {
        this.surfaceListener = listener;
    }

    @Override
    public void setSurface(@Nullable Surface surface, VEListener.d_2 listener) {
        this.surface = surface;
        if (listener != null) {
            listener.fa(0);
        }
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
     * Switches to the other camera; the camera is opened again with the new facing.
     */
    public void switchCamera(VECameraSettings.CAMERA_FACING_ID facing) {
        if (mCameraSettings == null) {
            return;
        }
        if (mCameraManager == null) {
            mCameraSettings.d(facing);
            return;
        }
        mCameraManager.facing = facing;
        mCameraManager.needsReset = true;
        mCameraManager.open(new CameraFacingCallback(this, facing));
    }

    @Override
    public int setZoom(float zoom) {
        return NOT_AVAILABLE;
    }

    @Override
    public int setEffect(String type, float startPos, boolean isAmazing) {
        return NOT_AVAILABLE;
    }

    @Override
    public int setFilter(@NonNull String bundlePath, @NonNull String resPath, int index, @NonNull String style, @NonNull String color, int frameFilterIndex) {
        return NOT_AVAILABLE;
    }

    @Override
    public int setSticker(String bundlePath, int index, int selectFrameIndex, boolean needEffectDo, String controlNodes) {
        return NOT_AVAILABLE;
    }

    @Override
    public void setStickerRequestCallback(@Nullable IStickerRequestCallback cb) {
        this.stickerRequestCallback = cb;
    }

    /** Recording needs the native engine. */
    public int startRecord(float speed) {
        return NOT_AVAILABLE;
    }

    /** Nothing was recorded, so there is no segment. */
    public String[] stopRecord() {
        return null;
    }

    @Override
    public void stop() {
        if (mCameraManager != null) {
            mCameraManager.close();
        }
        state = initialized ? 1 : 0;
    }

    @Override
    public void onDestroy() {
        stop();
        mCameraManager = null;
        openListener = null;
        previewErrorListener = null;
        super.onDestroy();
    }

    /**
     * The camera as the camera server opens it for this recorder.
     */
    public static class CameraManager implements CameraClient.CameraObserver {
        public final Context context;
        public final VECameraSettings settings;
        public VECameraSettings.CAMERA_FACING_ID facing;
        public CameraClient client;
        public CameraListener listener;
        /** Set when the facing changed while the camera was opening, so it is opened again. */
        public boolean needsReset;

        public CameraManager(Context context, VECameraSettings settings) {
            this.context = context;
            this.settings = settings;
            this.facing = settings == null ? VECameraSettings.CAMERA_FACING_ID.FACING_FRONT : settings.getCameraFacing();
        }

        /** Whether the camera has to be opened again. */
        public boolean hf() {
            return needsReset;
        }

        public void open(CameraListener listener) {
            this.listener = listener;
            if (client == null) {
                client = new CameraClient(this, null);
            }
            CameraSettings cameraSettings = new CameraSettings(context, 2);
            cameraSettings.mFacing = facing == VECameraSettings.CAMERA_FACING_ID.FACING_BACK ? 0 : 1;
            if (settings != null) {
                cameraSettings.fps = settings.fps;
            }
            int ret = client.connect(cameraSettings);
            if (ret == 0) {
                ret = client.start();
                if (ret == 0) {
                    listener.onOpened(cameraSettings.cameraType);
                }
            }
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
            if (listener != null) {
                listener.onError(2, error, msg);
            }
        }

        @Override
        public void onStatus(int state, int type) {
        }

        @Override
        public void onFocus(int state) {
        }
    }
}
