package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.camera.provider.CameraProvider;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the camera devices: the settings they were opened with, where the preview goes, and the
 * listener that hears of open, close, errors and warnings.
 */
public abstract class CameraBase {
    public Context mContext;
    public Handler mHandler;
    public Listener listener;
    public CameraSettings mCameraSettings;
    public CameraProvider provider;
    /** 0 back, 1 front. */
    public int mFacing;
    public int lastFacing;
    public int cameraRotation;
    public float maxZoomLevel;
    /** Features by camera id; each Bundle holds flags such as "camera_torch_supported". */
    public final Map<String, Bundle> features = new HashMap<>();

    public CameraBase(Context context, Listener listener, Handler handler) {
        this.mContext = context;
        this.listener = listener;
        this.mHandler = handler;
    }

    public Map<String, Bundle> getFeatures() {
        return features;
    }

    public void setProvider(CameraProvider provider) {
        this.provider = provider;
    }

    public abstract int open(CameraSettings cameraSettings);

    public abstract void close();

    public abstract void startCapture();

    public abstract void stopCapture();

    public abstract void switchFlashMode(int mode);

    public abstract void queryZoomAbility(CameraSettings.ZoomCallback zoomCallback);

    public abstract void startZoom(float value, CameraSettings.ZoomCallback zoomCallback);

    public abstract boolean isTorchSupported();

    public abstract void setTorchEnabled(boolean enabled);

    public abstract void enableFaceDetection();

    public abstract void disableFaceDetection();

    public abstract void setMeteringAreas(int type, int expand, CameraSettings.ResultCallback meteringCallback);

    public abstract float[] getSupportedZoomRatios();

    public abstract void setAutoFocusCallback(int focusMode, CameraSettings.ResultCallback autoFocusCallback);

    public abstract void setFocusArea(int focusMode, int areaType, float focusDepth, int width, int height);

    public abstract void setFocusAreas(FocusArea rect);

    public abstract boolean isVideoStabilizationSupported();

    public abstract void setZoomCallback(CameraSettings.ZoomCallback zoomCallback);

    public abstract void setPictureCallback(CameraSettings.PictureCallback pictureCallback);

    public abstract void setPreviewFormat(int format);

    public abstract void setParameter(float value);

    public abstract TEFrameSizei adjustPreviewSize(float previewRatio, TEFrameSizei specPictureSize);

    public abstract void setExposureCompensation(int value);

    public abstract int getDeviceType();

    public abstract int getFrameOrientation();

    public abstract void resetState();

    public abstract void onCameraStatus(boolean status, String cameraId);

    public abstract void setFaceCallback(CameraSettings.ResultCallback faceCallback);

    public interface Listener {
        void onOpenResult(int cameraType, int result, CameraBase camera);

        void onCameraClosed(CameraBase camera);

        void onError(int cameraType, int error, String msg);

        void onWarning(int cameraType, int warning, String msg);
    }
}
