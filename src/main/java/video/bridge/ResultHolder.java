package video.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.bef.effectsdk.message.MessageCenter;
import com.media.video.bridge.callback.ListenerHolder;
import com.media.video.bridge.config.RecorderParams;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.ttve.model.VEFrame;
import com.ss.android.vesdk.VEAudioEncodeSettings;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEException;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.VEVideoEncodeSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import video.bridge.detect.DetectResult;
import video.bridge.detect.DetectType;
import video.bridge.surface.SurfaceConfig;

/**
 * The camera recorder the app drives: preview, recording in segments, stickers, filters and face
 * detection. It runs on the recorder RecorderFactory picks for this device and reports through the
 * listeners set here. Result callbacks get (0, 1) when recording starts and (0, 2) when it pauses.
 */
public class ResultHolder {
    public final String workDir;
    public final Context context;
    public final SurfaceConfig surfaceConfig;
    public final BaseRecorder recorder;
    public final List<ResultCallback> resultCallbacks = new ArrayList<>();
    /** Recorded segments: video path, audio path, in order. */
    public final List<String[]> segments = new ArrayList<>();
    public VEListener.d stateListener;
    public DetectCallback detectCallback;
    public FaceInfoListener faceInfoListener;
    public boolean recording;

    public ResultHolder(String workDir, Context context, SurfaceConfig surfaceConfig) {
        this.workDir = workDir;
        this.context = context;
        this.surfaceConfig = surfaceConfig;
        this.recorder = RecorderFactory.create(context, new RecorderParams(workDir), new ListenerHolder());
        this.recorder.setOnResultListener(new OnResultListener() {
            @Override
            public void onResult(int resultType, int ret) {
                for (ResultCallback callback : new ArrayList<>(resultCallbacks)) {
                    callback.onResult(resultType, ret);
                }
            }
        }, 0);
    }

    public void setRecorderStateListener(@Nullable VEListener.d listener) {
        this.stateListener = listener;
        recorder.setOnInfoListener(listener instanceof VEListener.e_2 ? (VEListener.e_2) listener : null);
    }

    public void setMessageListener(MessageCenter.a_2 listener) {
        recorder.setMessageListener(listener);
    }

    public void enableEffectAmazing(boolean enable) {
        recorder.enableEffectAmazing(enable);
    }

    public void setStickerRequestCallback(@Nullable IStickerRequestCallback callback) {
        recorder.setStickerRequestCallback(callback);
    }

    public void setPreviewResultListener(VEListener.p listener) {
        recorder.setOnPreviewListener(listener);
    }

    public void setNativeInitListener(VEListener.r listener) {
        recorder.setOnErrorListener(listener);
    }

    public void addResultCallback(ResultCallback callback, int operationBitmap) {
        if (callback != null && !resultCallbacks.contains(callback)) {
            resultCallbacks.add(callback);
        }
    }

    /**
     * 0 when the recorder took the settings.
     */
    public int prepare(VECameraSettings cameraSettings, VEVideoEncodeSettings videoSettings, VEAudioEncodeSettings audioSettings, PreviewConfig previewConfig) {
        File models = new File(workDir, "models");
        return recorder.setup(cameraSettings, videoSettings, audioSettings, previewConfig, workDir, models.getPath());
    }

    public void bindSurface(@Nullable Surface surface, @Nullable VEListener.d_2 listener) {
        Surface target = surface;
        if (target == null && surfaceConfig != null && surfaceConfig.getSurfaceView() != null) {
            target = surfaceConfig.getSurfaceView().getHolder().getSurface();
        }
        recorder.setSurface(target, listener);
    }

    public void startPreview() {
        recorder.startPreview();
    }

    public void stopPreview() {
        recorder.stop();
    }

    /**
     * Starts a new segment. 0 on success; the recorder's error code when it cannot record.
     */
    public int startRecording(float speed) {
        if (recording) {
            return 0;
        }
        int ret = recorder instanceof NativeRecorder ? ((NativeRecorder) recorder).startRecord(speed) : ((FallbackRecorder) recorder).startRecord(speed);
        if (ret == 0) {
            recording = true;
            recorder.clock.start();
            notifyResult(0, 1);
        }
        return ret;
    }

    public void pauseRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        recorder.clock.pause();
        String[] segment = recorder instanceof NativeRecorder ? ((NativeRecorder) recorder).stopRecord() : ((FallbackRecorder) recorder).stopRecord();
        if (segment != null) {
            segments.add(segment);
        }
        notifyResult(0, 2);
    }

    /**
     * Joins the recorded segments. Answers the video path then the audio path.
     *
     * @throws VEException when nothing was recorded or the segments cannot be joined
     */
    public String[] concatVideo() {
        if (segments.isEmpty()) {
            throw new VEException(-1, "nothing recorded");
        }
        String[] last = segments.get(segments.size() - 1);
        if (segments.size() == 1) {
            return new String[] {last[0], last[1]};
        }
        String video = new File(workDir, "concat_" + System.currentTimeMillis() + ".mp4").getPath();
        String audio = new File(workDir, "concat_" + System.currentTimeMillis() + ".wav").getPath();
        int ret = recorder instanceof NativeRecorder ? ((NativeRecorder) recorder).concat(segments, video, audio) : -1;
        if (ret != 0) {
            throw new VEException(ret, "concat failed");
        }
        return new String[] {video, audio};
    }

    /**
     * An empty path removes the current sticker.
     */
    public void switchEffect(String path) {
        recorder.setSticker(path == null ? "" : path, 0, 0, false, null);
    }

    public void applySticker(String path, int stickerId, int requestId, boolean needReload) {
        recorder.setSticker(path, stickerId, requestId, needReload, null);
    }

    /**
     * An empty path removes the current filter.
     */
    public void setFilter(String path) {
        String value = TextUtils.isEmpty(path) ? "" : path;
        recorder.setFilter(value, value, 0, "", "", 0);
    }

    public int setZoom(float zoom) {
        return recorder.setZoom(zoom);
    }

    /** Previews from the other camera: the back one after the front one, and the reverse. */
    public void switchCamera() {
        VECameraSettings.CAMERA_FACING_ID other = recorder.getCameraFacing() == VECameraSettings.CAMERA_FACING_ID.FACING_FRONT
                ? VECameraSettings.CAMERA_FACING_ID.FACING_BACK : VECameraSettings.CAMERA_FACING_ID.FACING_FRONT;
        if (recorder instanceof NativeRecorder) {
            ((NativeRecorder) recorder).switchCamera(other);
        } else if (recorder instanceof FallbackRecorder) {
            ((FallbackRecorder) recorder).switchCamera(other);
        }
    }

    public void setDetectCallback(DetectCallback callback) {
        this.detectCallback = callback;
        if (recorder instanceof NativeRecorder) {
            NativeRecorder nativeRecorder = (NativeRecorder) recorder;
            if (faceInfoListener == null) {
                faceInfoListener = new FaceInfoListener() {
                    @Override
                    public void onFaceInfo(int faceCount, DetectResult result) {
                        DetectCallback current = detectCallback;
                        if (current != null) {
                            current.onDetect(DetectType.FACE, result);
                        }
                    }
                };
            }
            NativeRecorder.getFaceInfoListeners(nativeRecorder).add(faceInfoListener);
        }
    }

    public void removeDetectCallback() {
        this.detectCallback = null;
        if (recorder instanceof NativeRecorder && faceInfoListener != null) {
            NativeRecorder.getFaceInfoListeners((NativeRecorder) recorder).remove(faceInfoListener);
        }
    }

    public void release() {
        if (recording) {
            pauseRecording();
        }
        recorder.stop();
    }

    public void onDestroy() {
        resultCallbacks.clear();
        detectCallback = null;
        stateListener = null;
        recorder.onDestroy();
    }

    private void notifyResult(int resultCode, int value) {
        for (ResultCallback callback : new ArrayList<>(resultCallbacks)) {
            callback.onResult(resultCode, value);
        }
    }

    public interface ResultCallback {
        void onResult(int resultCode, int value);
    }

    public interface OnResultListener {
        void onResult(int resultType, int ret);
    }

    public interface ResultListener {
        void onResult(int result, int pts);
    }

    public interface DetectCallback {
        void onDetect(DetectType type, DetectResult result);
    }

    public interface FaceInfoListener {
        void onFaceInfo(int faceCount, DetectResult result);
    }

    public interface FrameListener {
        void onFrame(VEFrame frame);

        /**
         * Whether frames are wanted now.
         */
        class FrameListenerState {
            public volatile boolean enabled = true;
        }
    }

    public interface StatusListener {
    }

    public interface CommandListener {
    }

    public interface EncodeListener {
    }

    public interface EventListener {
    }

    public interface ConfigListener {
    }

    public interface StateListener {
    }

    public interface RecordListener {
    }

    public interface DataListener {
    }
}
