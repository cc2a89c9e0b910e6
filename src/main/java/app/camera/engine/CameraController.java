package app.camera.engine;

import android.content.Context;
import android.os.Handler;

import app.camera.CameraSettings;
import com.huawei.emui.himedia.camera.HwCameraDevice;
import com.huawei.emui.himedia.camera.HwCameraKit;
import com.huawei.emui.himedia.camera.HwCameraManager;

/**
 * A Huawei HiMedia camera: engine, manager, device and the controllers of its capture and slow
 * motion features, with the settings it opens with and the listener it reports to.
 */
public class CameraController {
    public final Context context;
    public final Handler handler;
    public final CameraSettings settings;
    public final Listener listener;
    public HwCameraKit cameraKit;
    public HwCameraManager cameraManager;
    public HwCameraDevice mCameraDevice;
    public CaptureController captureController;
    public DefaultModeController defaultModeController;
    public SlowMotionController slowMotionController;
    public OpenCameraCallback openCallback;
    public boolean cameraClosed;
    public boolean modeSupported;
    public int openState;
    public int engineState;

    public CameraController(Context context, Handler handler, CameraSettings settings, HwCameraKit cameraKit, Listener listener) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        this.cameraKit = cameraKit;
        this.listener = listener;
        this.slowMotionController = new SlowMotionController(this);
        this.openCallback = new OpenCameraCallback(this);
    }

    public static int getOpenState(CameraController c) {
        return c.openState;
    }

    public static void setOpenState(CameraController c, int openState) {
        c.openState = openState;
    }

    public static void setEngineState(CameraController c, int engineState) {
        c.engineState = engineState;
    }

    public static HwCameraKit getCameraKit(CameraController c) {
        return c.cameraKit;
    }

    /** The capture controller of the current mode. */
    public static CaptureController getDeviceController(CameraController c) {
        return c.defaultModeController != null ? c.defaultModeController : c.captureController;
    }

    public static void setDefaultModeController(CameraController c, DefaultModeController controller) {
        c.defaultModeController = controller;
    }

    public static void setCaptureController(CameraController c, CaptureController controller) {
        c.captureController = controller;
    }

    public static Context getDefaultModeContext(CameraController c) {
        return c.context;
    }

    public static Handler getDefaultModeHandler(CameraController c) {
        return c.handler;
    }

    public static Context getCaptureContext(CameraController c) {
        return c.context;
    }

    public static Handler getCaptureHandler(CameraController c) {
        return c.handler;
    }

    public static CameraSettings getModeSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getIdSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getFacingSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getCheckedSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getModeSupportSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getFeatureSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getExtraModeSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getErrorSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getOpenSettings(CameraController c) {
        return c.settings;
    }

    public static CameraSettings getFailureSettings(CameraController c) {
        return c.settings;
    }

    public static CameraController getIdResolver(CameraController c) {
        return c;
    }

    public static SlowMotionController getFeatureController(CameraController c) {
        return c.slowMotionController;
    }

    public static SlowMotionController getOpenController(CameraController c) {
        return c.slowMotionController;
    }

    public static boolean isExtraModeEnabled(CameraController c) {
        return c.settings.extraMode != 0;
    }

    public static Listener getErrorListener(CameraController c) {
        return c.listener;
    }

    public static Listener getErrorCallback(CameraController c) {
        return c.listener;
    }

    public static Listener getFailureListener(CameraController c) {
        return c.listener;
    }

    public static Listener getFailureCallback(CameraController c) {
        return c.listener;
    }

    public static Listener getInfoCallback(CameraController c) {
        return c.listener;
    }

    public static OpenCameraCallback getOpenCallback(CameraController c) {
        return c.openCallback;
    }

    public static Handler getOpenHandler(CameraController c) {
        return c.handler;
    }

    /**
     * The id of the camera with the given facing (0 back, 1 front); null when the manager has
     * none.
     */
    public String resolveCameraId(int facing) {
        return cameraManager == null ? null : String.valueOf(facing);
    }

    public void prepareFeatures() {
        openState = 1;
    }

    /**
     * Drops the device and the mode controllers; the camera can be opened again afterwards.
     */
    public synchronized void _reset() {
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (slowMotionController.session != null) {
            slowMotionController.session.close();
            slowMotionController.session = null;
        }
        captureController = null;
        defaultModeController = null;
        openState = 0;
    }

    public interface Listener {
        void onOpenError(int cameraType, int error, CameraController camera);

        void onInfo(int what, int extra, String msg);
    }
}
