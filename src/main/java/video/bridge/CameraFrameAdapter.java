/*
 * Routes each camera frame into the recorder's renderer. It first syncs the cached frame size,
 * orientation and rotation and raises an update flag, which the GL render callback reads and
 * clears under the same lock. The pixel format then picks a path: OES textures are drawn directly,
 * with optional landmark data, and buffer frames are wrapped in an ImageFrame and drawn according
 * to the camera output mode.
 */
package video.bridge;

import static video.bridge.NativeRecorder.TAG;
import static video.bridge.NativeRecorder.getCameraSize;
import static video.bridge.NativeRecorder.getLandMarkInfo;
import static video.bridge.NativeRecorder.getLocationProvider;
import static video.bridge.NativeRecorder.getOrientation;
import static video.bridge.NativeRecorder.getRenderer;
import static video.bridge.NativeRecorder.getRotation;
import static video.bridge.NativeRecorder.getSurfaceHolder;
import static video.bridge.NativeRecorder.mLock;
import static video.bridge.NativeRecorder.setNeedsUpdate;
import static video.bridge.NativeRecorder.setOrientation;
import static video.bridge.NativeRecorder.setRotation;

import video.bridge.drawer.CameraDrawer;
import video.bridge.util.FrameConverter;

import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.vesdk.VECameraSettings;

public class CameraFrameAdapter implements CameraDrawer.FrameCallback {

    private final NativeRecorder recorder;

    public CameraFrameAdapter(NativeRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onFrame(TECameraFrame frame) {
        // The cached size object is changed in place, and only when a dimension differs.
        if (getCameraSize(recorder).width != frame.getSize().width || getCameraSize(recorder).height != frame.getSize().height) {
            getCameraSize(recorder).width = frame.getSize().width;
            getCameraSize(recorder).height = frame.getSize().height;
        }
        if (getOrientation(recorder) != frame.TV() || getRotation(recorder) != frame.getRotation()) {
            // Orientation, rotation and the update flag change together under mLock, the lock
            // onRunning takes to read them, so the render side reads them as one set.
            synchronized (mLock) {
                setOrientation(recorder, frame.TV());
                setRotation(recorder, frame.getRotation());
                setNeedsUpdate(recorder, true);
            }
        }
        TECameraFrame.ETEPixelFormat format = frame.getPixelFormat();
        if (format == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_OpenGL_OES) {
            // With valid location data, all eight values are copied into the landmark info before
            // landmarks are enabled; otherwise landmarks are off for this frame.
            if (getLocationProvider(recorder).isValid()) {
                getLandMarkInfo(recorder).setInfo(
                        getLocationProvider(recorder).getLatitude(),
                        getLocationProvider(recorder).getLongitude(),
                        getLocationProvider(recorder).getAccuracy(),
                        getLocationProvider(recorder).getGpsTimestamp(),
                        getLocationProvider(recorder).getAltitude(),
                        getLocationProvider(recorder).getTrueHeading(),
                        getLocationProvider(recorder).getQuaternion(),
                        getLocationProvider(recorder).getLocationExtra()
                );
                getRenderer(recorder).enableLandMark(true);
                getRenderer(recorder).setLandMarkInfo(getLandMarkInfo(recorder));
            } else {
                getRenderer(recorder).enableLandMark(false);
            }
            // OES frames are drawn from the frame's pW and oW values with no output-mode check.
            getRenderer(recorder).onDrawFrame(frame.pW(), frame.oW());
        } else if (frame.getType() == 3) {
            // Type 3 frames have their qW data converted and are wrapped with format code -2 and
            // the frame size.
            ImageFrame image = new ImageFrame(FrameConverter.convert(frame.qW()), -2, frame.getSize().width, frame.getSize().height);
            // With no settings or FRAME mode, the time is set and then the image drawn;
            // SURFACE_FRAME draws with the surface transform matrix; other modes draw nothing. For
            // example rW() = 33000000 gives onDrawFrameTime(33000).
            if (recorder.mCameraSettings != null && recorder.mCameraSettings.zY() != VECameraSettings.CAMERA_OUTPUT_MODE.FRAME) {
                if (recorder.mCameraSettings.zY() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME) {
                    getRenderer(recorder).onDrawFrame(image, getSurfaceHolder(recorder).getTransformMatrix());
                }
            } else {
                getRenderer(recorder).onDrawFrameTime(frame.rW() / 1000L);
                getRenderer(recorder).onDrawFrame(image);
            }
        } else if (format == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_NV21 || format == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_JPEG) {
            // The -2 start value is always replaced, since this branch runs only for NV21 (-3) or
            // JPEG (1).
            int imgFormat = -2;
            if (format == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_NV21) {
                imgFormat = -3;
            } else if (format == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_JPEG) {
                imgFormat = 1;
            }
            ImageFrame image = new ImageFrame(frame.nW(), imgFormat, frame.getSize().width, frame.getSize().height);
            // Same output-mode dispatch as the type 3 branch.
            if (recorder.mCameraSettings != null && recorder.mCameraSettings.zY() != VECameraSettings.CAMERA_OUTPUT_MODE.FRAME) {
                if (recorder.mCameraSettings.zY() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME) {
                    getRenderer(recorder).onDrawFrame(image, getSurfaceHolder(recorder).getTransformMatrix());
                }
            } else {
                getRenderer(recorder).onDrawFrameTime(frame.rW() / 1000L);
                getRenderer(recorder).onDrawFrame(image);
            }
        } else {
            // Frames matching no branch are logged and dropped.
            VesdkLogger.e(TAG, "Not support now!!");
        }
    }

    @Override
    public void onSizeChanged(TEFrameSizei size) {
        // Only the renderer's preview size changes here; the cached camera size follows on the
        // next frame.
        getRenderer(recorder).setCamPreviewSize(size.width, size.height);
    }
}
