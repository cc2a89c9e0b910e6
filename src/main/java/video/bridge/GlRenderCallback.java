/*
 * Drives the recorder's GL thread. On create it builds the surface, picks a drawer and registers
 * the camera's render environment. Each running tick applies pending size and rotation changes and
 * pulls the latest camera texture. On destroy it tears the surface down and unregisters. Size,
 * orientation and rotation are written by the camera frame callback and read here under the shared
 * mLock. The tick returns -1 once the recorder is stopped and 0 otherwise.
 */
package video.bridge;

import static video.bridge.NativeRecorder.TAG;
import static video.bridge.NativeRecorder.getCameraInfo;
import static video.bridge.NativeRecorder.getCameraSize;
import static video.bridge.NativeRecorder.getOrientation;
import static video.bridge.NativeRecorder.getPreviewSize;
import static video.bridge.NativeRecorder.getRenderEnv;
import static video.bridge.NativeRecorder.getRenderEnvs;
import static video.bridge.NativeRecorder.getRenderer;
import static video.bridge.NativeRecorder.getRotation;
import static video.bridge.NativeRecorder.getSurfaceHolder;
import static video.bridge.NativeRecorder.isPreviewReady;
import static video.bridge.NativeRecorder.isStopped;
import static video.bridge.NativeRecorder.mLock;
import static video.bridge.NativeRecorder.setNeedsUpdate;

import video.bridge.drawer.FrameDrawer;
import video.bridge.drawer.SurfaceDrawer;
import app.media.callback.CameraCallbacks;

import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEListener;

public class GlRenderCallback implements CameraCallbacks.OpenGlCallback {

    private final NativeRecorder recorder;

    public GlRenderCallback(NativeRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public int onRunning() {
        // Pending geometry is applied only while the preview is ready, and under the lock the
        // frame callback writes with.
        if (isPreviewReady(recorder)) {
            synchronized (mLock) {
                // The ratio is skipped until both sides are positive, which avoids dividing by
                // zero. A back camera at 1280x720 gives 1280/720 ≈ 1.78; a front camera swaps the
                // sides to 720/1280 = 0.5625.
                if (getCameraSize(recorder).width > 0 && getCameraSize(recorder).height > 0) {
                    float viewRatio;
                    if (!getCameraInfo(recorder).isFrontCamera()) {
                        viewRatio = getCameraSize(recorder).width / (float) getCameraSize(recorder).height;
                    } else {
                        viewRatio = getCameraSize(recorder).height / (float) getCameraSize(recorder).width;
                    }
                    getRenderer(recorder).setPreviewSizeRatio(viewRatio, getCameraSize(recorder).width, getCameraSize(recorder).height);
                }
                // Orientation 1 asks the renderer to flip; the update flag is cleared after
                // applying.
                boolean needsFlip = getOrientation(recorder) == 1;
                getRenderer(recorder).updateRotation(getRotation(recorder), needsFlip);
                setNeedsUpdate(recorder, false);
            }
        }

        // In FRAME mode the frame callback does the drawing, so the texture is updated only for
        // TYPE1 settings carrying forceRunUpdateTexImg, followed by the stop check.
        if (recorder.mCameraSettings != null && recorder.mCameraSettings.zY() == VECameraSettings.CAMERA_OUTPUT_MODE.FRAME) {
            if (recorder.mCameraSettings.RV() == VECameraSettings.CAMERA_TYPE.TYPE1 && recorder.mCameraSettings.vY().getBoolean("forceRunUpdateTexImg", false)) {
                try {
                    getSurfaceHolder(recorder).updateTexImage();
                } catch (Exception e) {
                    VesdkLogger.e(TAG, "onOpenGLRunning error: " + e.getMessage());
                }
            }
            if (isStopped(recorder)) {
                return -1;
            }
        } else {
            try {
                // Other modes update the texture first, then check for stop, then pass the surface
                // timestamp on; an exception is logged and the tick returns 0.
                getSurfaceHolder(recorder).updateTexImage();
                if (isStopped(recorder)) {
                    return -1;
                }
                if (getSurfaceHolder(recorder).getSurfaceTexture() != null) {
                    getRenderer(recorder).onDrawFrameTime(getSurfaceHolder(recorder).getSurfaceTexture().getTimestamp());
                }
            } catch (Exception e) {
                VesdkLogger.e(TAG, "onOpenGLRunning error: " + e.getMessage());
            }
        }
        return 0;
    }

    @Override
    public void onCreate() {
        VesdkLogger.v(TAG, "onOpenGLCreate");
        // The surface must exist before the renderer takes its texture and before setDrawer reads
        // the texture and transform matrix.
        getSurfaceHolder(recorder).onCreate();
        getRenderer(recorder).setSurfaceTexture(getSurfaceHolder(recorder).getSurfaceTexture());
        setDrawer(recorder);
        // The camera info joins the environment list. An existing render environment is attached
        // to it; otherwise a render listener of type q gets code 1000.
        getRenderEnvs(recorder).add(getCameraInfo(recorder));
        if (getRenderEnv(recorder) != null) {
            getRenderEnv(recorder).attach(getRenderEnvs(recorder));
        } else if (recorder.renderListener != null && recorder.renderListener instanceof VEListener.q) {
            ((VEListener.q) recorder.renderListener).e(1000, 0, "Render Env Created.");
        }
    }

    // Picks the drawer matching the camera output mode; without settings the surface drawer is used.
    private void setDrawer(NativeRecorder recorder) {
        if (recorder.mCameraSettings != null && recorder.mCameraSettings.zY() != VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE) {
            // SURFACE_FRAME on a non-TYPE1 camera is rewritten to SURFACE in the settings and gets
            // a surface drawer.
            if (recorder.mCameraSettings.zY() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME && recorder.mCameraSettings.RV() != VECameraSettings.CAMERA_TYPE.TYPE1) {
                recorder.mCameraSettings.a(VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE);
                NativeRecorder.setDrawer(recorder, new SurfaceDrawer(new TEFrameSizei(getPreviewSize(recorder).width, getPreviewSize(recorder).height), recorder.eglContext, true, getSurfaceHolder(recorder).getTransformMatrix(), getSurfaceHolder(recorder).getSurfaceTexture()));
            } else {
                // Remaining modes get a frame drawer with flag 1 for SURFACE_FRAME and 0
                // otherwise; TYPE1 cameras then init the image drawer with 0, and others with 1.
                NativeRecorder.setDrawer(recorder, new FrameDrawer(new TEFrameSizei(getPreviewSize(recorder).width, getPreviewSize(recorder).height), recorder.eglContext, true, getSurfaceHolder(recorder).getSurfaceTexture(), recorder.mCameraSettings.zY() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME ? 1 : 0));
                if (recorder.mCameraSettings.RV() == VECameraSettings.CAMERA_TYPE.TYPE1) {
                    getRenderer(recorder).initImageDrawer(0);
                } else {
                    getRenderer(recorder).initImageDrawer(1);
                }
            }
        } else {
            NativeRecorder.setDrawer(recorder, new SurfaceDrawer(new TEFrameSizei(getPreviewSize(recorder).width, getPreviewSize(recorder).height), recorder.eglContext, true, getSurfaceHolder(recorder).getTransformMatrix(), getSurfaceHolder(recorder).getSurfaceTexture()));
        }
    }

    @Override
    public void onDestroy() {
        VesdkLogger.v(TAG, "onOpenGLDestroy");
        getSurfaceHolder(recorder).onDestroy();
        // Removal mirrors the add in onCreate, and a q-type render listener is sent code 10001.
        getRenderEnvs(recorder).remove(getCameraInfo(recorder));
        if (recorder.renderListener instanceof VEListener.q) {
            ((VEListener.q) recorder.renderListener).e(10001, 0, "Render Env Destroyed.");
        }
    }
}
