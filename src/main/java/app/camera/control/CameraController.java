package app.camera.control;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * State of one camera device on the vendor camera2 path: the device, the capture session, the
 * capture state and the listeners to report to.
 */
public class CameraController {
    public static final String TAG = "IESOppoCamera";

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.StateCallback sessionCallback;
    public CameraListener openListener;
    public Camera2Controller.FrameCallback frameCallback;
    public Camera2Controller.CaptureListener captureListener;
    public int cameraState;
    public int state;
    public int captureState;
    public boolean opening;

    public static void setCameraState(CameraController c, int cameraState) {
        c.cameraState = cameraState;
    }

    public static void setState(CameraController c, int state) {
        c.state = state;
    }

    public static void setCameraDevice(CameraController c, CameraDevice device) {
        c.cameraDevice = device;
    }

    public static CameraListener getOpenListener(CameraController c) {
        return c.openListener;
    }

    public static void setOpenListener(CameraController c, CameraListener listener) {
        c.openListener = listener;
    }

    public static CameraListener getListener(CameraController c) {
        return c.openListener;
    }

    public static void setCameraListener(CameraController c, CameraListener listener) {
        c.openListener = listener;
    }

    public static void setOpening(CameraController c, boolean opening) {
        c.opening = opening;
    }

    public static int mapErrorCode(CameraController c, int error) {
        return error > 0 ? -error : -1;
    }

    public static int getCaptureState(CameraController c) {
        return c.captureState;
    }

    public static void setCaptureState(CameraController c, int captureState) {
        c.captureState = captureState;
    }

    /** No still capture is possible without a session: the capture listener is told it failed. */
    public static void captureStillPicture(CameraController c) {
        if (c.captureSession == null && c.captureListener != null) {
            c.captureListener.onFailure(null);
        }
        c.captureState = 0;
    }

    public static void runPrecaptureSequence(CameraController c) {
        c.captureState = 2;
        if (c.captureSession == null) {
            captureStillPicture(c);
        }
    }

    public static Camera2Controller.FrameCallback getFrameCallback(CameraController c) {
        return c.frameCallback;
    }

    public static void setCaptureSession(CameraController c, CameraCaptureSession session) {
        c.captureSession = session;
    }

    public static void startPreviewRequest(CameraController c) {
        c.state = 3;
    }

    public static void releaseSession(CameraController c) {
        if (c.captureSession != null) {
            c.captureSession.close();
            c.captureSession = null;
        }
    }

    public static void releaseCamera(CameraController c) {
        releaseSession(c);
        if (c.cameraDevice != null) {
            c.cameraDevice.close();
            c.cameraDevice = null;
        }
        c.cameraState = 0;
    }

    public void close() {
        releaseCamera(this);
        opening = false;
    }
}
