package app.camera.engine;

/**
 * The super slow motion feature of a HiMedia camera: checks the camera supports it, keeps the open
 * option and session, and reports state changes (4 = session failed).
 */
public class SlowMotionController {
    public static final String TAG = "TEHwSlowMotion";
    public static final int NOT_SUPPORTED = -200;

    public final CameraController controller;
    public SessionWrapper session;
    public int openOption;
    public StateListener stateListener;

    public SlowMotionController(CameraController controller) {
        this.controller = controller;
    }

    public static StateListener getStateListener(SlowMotionController c) {
        return c.stateListener;
    }

    /**
     * 0 when the camera supports the extra mode (0 meaning none); NOT_SUPPORTED otherwise.
     */
    public int configureFeatures(String cameraId, int extraMode) {
        if (extraMode != 0 && !controller.modeSupported) {
            return NOT_SUPPORTED;
        }
        openOption = extraMode;
        return 0;
    }

    public void startSession() {
        if (session == null && stateListener != null) {
            stateListener.onStateChanged(4);
        }
    }

    public interface StateListener {
        void onStateChanged(int state);
    }
}
