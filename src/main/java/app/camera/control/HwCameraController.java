package app.camera.control;

import android.os.Handler;
import android.os.Looper;

import com.huawei.emui.himedia.camera.HwCameraDevice;
import com.huawei.emui.himedia.camera.HwCameraKit;
import com.huawei.emui.himedia.camera.HwCameraSuperSlowMotionCaptureSession;

/**
 * State of a Huawei HiMedia camera (super slow motion): engine, device, session, capture and slow
 * motion states, and the listeners to report to.
 */
public class HwCameraController {
    public static final String TAG = "HwCameraController";

    public HwCameraKit engine;
    public HwCameraDevice cameraDevice;
    public HwCameraSuperSlowMotionCaptureSession camera;
    public CameraListener listener;
    public CameraEventListener eventListener;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int openState;
    public int state;
    public int captureState;
    public byte superSlowState = -1;
    public boolean recording;
    public int params;

    public static void setOpenState(HwCameraController c, int openState) {
        c.openState = openState;
    }

    public static int getState(HwCameraController c) {
        return c.state;
    }

    public static void setCaptureState(HwCameraController c, int captureState) {
        c.captureState = captureState;
    }

    public static CameraListener getListener(HwCameraController c) {
        return c.listener;
    }

    public static void setCameraListener(HwCameraController c, CameraListener listener) {
        c.listener = listener;
    }

    public static CameraEventListener getEventListener(HwCameraController c) {
        return c.eventListener;
    }

    public static HwCameraKit getEngine(HwCameraController c) {
        return c.engine;
    }

    public static Handler getHandler(HwCameraController c) {
        return c.handler;
    }

    public static HwCameraSuperSlowMotionCaptureSession getCamera(HwCameraController c) {
        return c.camera;
    }

    public static void setCameraDevice(HwCameraController c, HwCameraDevice device) {
        c.cameraDevice = device;
    }

    public static byte getSuperSlowState(HwCameraController c) {
        return c.superSlowState;
    }

    public static void setSuperSlowState(HwCameraController c, Byte superSlowState) {
        c.superSlowState = superSlowState == null ? -1 : superSlowState;
    }

    public static boolean isRecording(HwCameraController c) {
        return c.recording;
    }

    public static void setRecording(HwCameraController c, boolean recording) {
        c.recording = recording;
    }

    public static int mapError(HwCameraController c, int error) {
        return error > 0 ? -error : -1;
    }

    public static int buildParams(HwCameraController c, int mode) {
        return mode;
    }

    public static void applyParams(HwCameraController c, int params) {
        c.params = params;
    }

    /** A session needs the HiMedia engine, which this device does not have. */
    public static void createSession(HwCameraController c) {
        if (c.camera == null && c.listener != null) {
            c.listener.onError(3, -4, "not support");
        }
    }

    public static void stopSession(HwCameraController c) {
        if (c.camera != null) {
            c.camera.close();
            c.camera = null;
        }
    }

    public static void resetState(HwCameraController c) {
        c.state = 0;
        c.captureState = 0;
        c.superSlowState = -1;
        c.recording = false;
    }

    public static void capturePhoto(HwCameraController c) {
        c.captureState = 0;
    }

    public static void startPrecapture(HwCameraController c) {
        c.captureState = 2;
    }

    public void close() {
        stopSession(this);
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        openState = 0;
    }
}
