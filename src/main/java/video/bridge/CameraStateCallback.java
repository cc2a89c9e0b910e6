/*
 * Camera listener for the fallback recorder. Errors go to the preview-error listener when the code
 * is negative, and always to the shared reporter. On open, the camera is reset if the manager's
 * hf() is true, and then the open listener is told.
 */
package video.bridge;

import static video.bridge.FallbackRecorder.reportError;
import static video.bridge.FallbackRecorder.resetCamera;

import app.camera.control.CameraListener;

import com.ss.android.vesdk.VEListener;

public class CameraStateCallback implements CameraListener {

    private final FallbackRecorder recorder;

    public CameraStateCallback(FallbackRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onError(int cameraId, int error, String msg) {
        VEListener.p previewErrorListener = recorder.previewErrorListener;
        // Only negative codes reach the preview-error listener; codes of 0 or more are only
        // reported.
        if (previewErrorListener != null && error < 0) {
            previewErrorListener.g(error, "Camera open error, preview failed");
        }
        reportError(recorder, cameraId, error, msg);
    }

    @Override
    public void onOpened(int id) {
        synchronized (this) {
            if (recorder.mCameraManager != null && recorder.mCameraManager.hf()) {
                resetCamera(recorder);
            }
        }
        VEListener.f_2 openListener = recorder.openListener;
        if (openListener != null) {
            openListener.ag();
        }
    }
}
