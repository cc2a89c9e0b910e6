/*
 * Camera listener that, on open, writes a facing fixed at construction into the recorder's camera
 * settings and then notifies the recorder's open listener, while errors go to the shared reporter.
 */
package video.bridge;

import static video.bridge.FallbackRecorder.reportError;

import app.camera.control.CameraListener;

import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEListener;

public class CameraFacingCallback implements CameraListener {

    private final FallbackRecorder recorder;
    private final VECameraSettings.CAMERA_FACING_ID cameraFacing;

    public CameraFacingCallback(FallbackRecorder recorder, VECameraSettings.CAMERA_FACING_ID cameraFacing) {
        this.recorder = recorder;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public void onError(int cameraId, int error_camera_facing_not_match, String msg) {
        // The code is passed through unchanged; no facing check is made here.
        reportError(recorder, cameraId, error_camera_facing_not_match, msg);
    }

    @Override
    public void onOpened(int id) {
        VECameraSettings.CAMERA_FACING_ID cameraFrontFacing = cameraFacing;
        // Settings are written before the open listener fires, so that listener already sees the
        // new facing.
        recorder.mCameraSettings.d(cameraFrontFacing);
        VEListener.f_2 openListener = recorder.openListener;
        if (openListener != null) {
            openListener.ag();
        }
    }
}
