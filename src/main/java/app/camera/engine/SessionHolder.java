package app.camera.engine;

import com.huawei.emui.himedia.camera.HwCameraSuperSlowMotionCaptureSession;

/**
 * A configured super slow motion session.
 */
public class SessionHolder {
    public final HwCameraSuperSlowMotionCaptureSession session;

    public SessionHolder(HwCameraSuperSlowMotionCaptureSession session) {
        this.session = session;
    }
}
