package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import com.ss.android.medialib.camera.ImageFrame;

/**
 * State of one camera2 device as its callbacks see it: the device, the capture session, the focus,
 * metering and capture states, and the listeners to report to. Capture steps need an open session;
 * without one they report a capture failure.
 */
public class Camera2Controller {
    public static final String TAG = "Camera2";

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.StateCallback sessionCallback;
    public CameraListener listener;
    public CaptureListener captureListener;
    public FrameCallback frameCallback;
    public int state;
    public int focusState;
    public int meteringState;
    public int captureState;
    public boolean opening;

    public static int getFocusState(Camera2Controller c) {
        return c.focusState;
    }

    public static void setFocusState(Camera2Controller c, int focusState) {
        c.focusState = focusState;
    }

    public static void setMeteringState(Camera2Controller c, int meteringState) {
        c.meteringState = meteringState;
    }

    public static CameraCaptureSession getCaptureSession(Camera2Controller c) {
        return c.captureSession;
    }

    public static void setCaptureSession(Camera2Controller c, CameraCaptureSession session) {
        c.captureSession = session;
    }

    public static int getCaptureState(Camera2Controller c) {
        return c.captureState;
    }

    public static void setCaptureState(Camera2Controller c, int captureState) {
        c.captureState = captureState;
    }

    public static CaptureListener getCaptureListener(Camera2Controller c) {
        return c.captureListener;
    }

    public static CameraListener getListener(Camera2Controller c) {
        return c.listener;
    }

    public static void setCameraListener(Camera2Controller c, CameraListener listener) {
        c.listener = listener;
    }

    public static FrameCallback getFrameCallback(Camera2Controller c) {
        return c.frameCallback;
    }

    public static void setState(Camera2Controller c, int state) {
        c.state = state;
    }

    public static void setOpening(Camera2Controller c, boolean opening) {
        c.opening = opening;
    }

    public static void setCameraDevice(Camera2Controller c, CameraDevice device) {
        c.cameraDevice = device;
    }

    /**
     * CameraDevice.StateCallback errors as negative codes: -1 in use, -2 too many cameras, -3
     * disabled, -4 device, -5 service.
     */
    public static int mapError(Camera2Controller c, int error) {
        return error > 0 ? -error : -1;
    }

    /** No still capture is possible without a session: the capture listener is told it failed. */
    public static void captureStillPicture(Camera2Controller c) {
        if (c.captureSession == null && c.captureListener != null) {
            c.captureListener.onFailure(null);
        }
        onCaptureFinished(c);
    }

    public static void runPrecaptureSequence(Camera2Controller c) {
        c.captureState = 2;
        if (c.captureSession == null) {
            captureStillPicture(c);
        }
    }

    public static void onCaptureFinished(Camera2Controller c) {
        c.captureState = 0;
    }

    public static void startPreviewRequest(Camera2Controller c) {
        c.state = 3;
    }

    public static void releaseSession(Camera2Controller c) {
        if (c.captureSession != null) {
            c.captureSession.close();
            c.captureSession = null;
        }
    }

    public void cancelAutoFocus() {
        focusState = 0;
    }

    public void close() {
        releaseSession(this);
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        state = 0;
        opening = false;
    }

    public interface CaptureListener {
        void onFailure(Exception e);
    }

    public interface FrameCallback {
        void onFrame(int cameraType, ImageFrame frame);
    }
}
