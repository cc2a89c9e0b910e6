package app.camera.engine;

import android.content.Context;
import android.os.Handler;

import com.huawei.emui.himedia.camera.HwCameraCaptureSession;
import com.huawei.emui.himedia.camera.HwCameraDevice;
import com.huawei.emui.himedia.camera.HwCameraManager;
import com.ss.android.ttvecamera.TECameraFrame;

/**
 * Capture side of a HiMedia camera: the opened device, the session callbacks and where frames go.
 * Frames are tagged with a source: FRAME_SOURCE for images, FAILURE_SOURCE when the session could
 * not be configured.
 */
public class CaptureController {
    public static final int FRAME_SOURCE = 1;
    public static final int FAILURE_SOURCE = -1;

    public final CameraController controller;
    public final Context context;
    public final HwCameraManager cameraManager;
    public final Handler handler;
    public HwCameraDevice cameraDevice;
    public FrameListener frameListener;
    public boolean sessionConfigured;
    public HwCameraCaptureSession.StateCallback sessionStateCallback = new HwCameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(HwCameraCaptureSession session) {
        }

        @Override
        public void onConfigureFailed(HwCameraCaptureSession session) {
            sessionConfigured = false;
        }
    };

    public CaptureController(CameraController controller, Context context, HwCameraManager cameraManager, Handler handler) {
        this.controller = controller;
        this.context = context;
        this.cameraManager = cameraManager;
        this.handler = handler;
    }

    public void setCameraDevice(HwCameraDevice cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    public static FrameListener getFrameListener(CaptureController c) {
        return c.frameListener;
    }

    public static int getFrameSource(CaptureController c) {
        return FRAME_SOURCE;
    }

    public static int getFailureSource(CaptureController c) {
        return FAILURE_SOURCE;
    }

    public static void onSessionConfigured(CaptureController c) {
        c.sessionConfigured = true;
    }

    public interface FrameListener {
        void onFrame(TECameraFrame frame, int source);

        void onError(Exception e);
    }
}
