/*
 * Drives a camera through the CameraKit mode API behind the CameraBase interface. create() obtains
 * one CameraKit instance shared by every device object. open() runs innerOpen, which picks a
 * camera id by facing and a mode type, then asks CameraKit to create the mode; modeStateCallback
 * receives the result on mHandler, keeps the mode and its config builder, and reports through the
 * listener. startCapture then sizes and adds the surfaces and configures the mode, and
 * onConfigured starts preview and moves state to STATE_PREVIEW. Flash, zoom, focus and face
 * detection calls turn the caller's values into CameraKit values and do nothing until
 * isCameraReady holds; stopCapture, close and reset release the mode and return to STATE_CLOSED.
 */
package app.camera.engine;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;

import app.camera.CameraBase;
import app.camera.CameraLog;
import app.camera.CameraSettings;
import app.camera.CameraUtils;
import app.camera.FocusArea;
import app.camera.PerformanceMonitor;

import com.huawei.camera.camerakit.ActionDataCallback;
import com.huawei.camera.camerakit.ActionStateCallback;
import com.huawei.camera.camerakit.CameraDeviceCallback;
import com.huawei.camera.camerakit.CameraInfo;
import com.huawei.camera.camerakit.CameraKit;
import com.huawei.camera.camerakit.Mode;
import com.huawei.camera.camerakit.ModeCharacteristics;
import com.huawei.camera.camerakit.ModeConfig;
import com.huawei.camera.camerakit.ModeStateCallback;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Camera device backed by Huawei CameraKit.
 */
@TargetApi(Build.VERSION_CODES.O)
public class CameraKitDevice extends CameraBase {
    /**
     * Static, so one CameraKit instance is filled in lazily by create() and shared by every
     * CameraKitDevice; isCameraReady and innerOpen both treat null here as "no camera available".
     */
    public static CameraKit cameraKit;
    private static final String TAG = "TECameraKit";

    /**
     * which means camera device is idle.
     */
    public static final int STATE_CLOSED = 0;
    /**
     * which means camera device is opening.
     */
    public static final int STATE_OPENING = 1;
    /**
     * which means camera device is ready.
     */
    public static final int STATE_OPEND = 2;
    /**
     * which means camera device is previewing.
     */
    public static final int STATE_PREVIEW = 3;
    /**
     * which means camera device occurs error.
     */
    public static final int STATE_ERROR = 4;

    private static final int FOCUS_AREA_COEFFICIENT = 90;
    private static final int FOCUS_AREA_MIN_COORDINATE = -1000;
    private static final int FOCUS_AREA_MAX_COORDINATE = 1000;

    private static final int SUPPLY_MODE_FLASH = 0x01;
    private static final int SUPPLY_MODE_TORCH = 0x02;
    private static final int SUPPLY_MODE_AUTO = 0x04;
    private static final int SUPPLY_MODE_REDEYE = 0x08;

    /**
     * Volatile because the mode callbacks write it on the mHandler thread while caller threads
     * read it. It moves CLOSED to OPENING in innerOpen, to OPEND in onCreated, to PREVIEW in
     * onConfigured, and back to CLOSED in reset, stopCapture and onReleased.
     */
    public volatile int state = STATE_CLOSED;
    public String[] cameraIds = null;
    public Mode mode;
    public ModeCharacteristics modeCharacteristics;
    public ModeConfig.Builder modeConfigBuilder;
    public ImageReader imageReader;

    /**
     * Read from the mode characteristics in innerOpen and again in getFrameOrientation when ready;
     * otherwise the last read value is kept for the rotation math.
     */
    public int sensorOrientation;
    /**
     * Starts at 5 and is only lowered to 1 by innerOpen when the chosen camera lacks mode 5;
     * isModeSupported writes it back when a mode is supported.
     */
    public int cameraMode = 5;
    /**
     * Set to false by onFatalError and back to true when a mode is created again.
     */
    public boolean enabled = true;
    /**
     * Holds a single permit so only one mode creation is pending at a time; innerOpen takes it
     * before createMode, the create callbacks give it back, and stopCapture takes and returns it
     * around releasing the mode.
     */
    public Semaphore openLock = new Semaphore(1);

    /**
     * Only logs availability changes; innerOpen registers it with CameraKit on every open and
     * close unregisters it.
     */
    public final CameraDeviceCallback cameraDeviceCallback = new CameraDeviceCallback() {
        @Override
        public void onCameraAvailable(String cameraId) {
            CameraLog.i(TAG, "onCameraAvailable : cameraId = " + cameraId);
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            CameraLog.i(TAG, "onCameraUnavailable :  cameraId = " + cameraId);
        }
    };

    /**
     * Callbacks arrive on mHandler, as passed to createMode in innerOpen; each early return leaves
     * state unchanged, so a null context after creation keeps state at STATE_OPENING.
     */
    public final ModeStateCallback modeStateCallback = new ModeStateCallback() {
        @Override
        public void onCreated(final Mode mode) {
            // Released before any check so the permit taken in innerOpen is returned even when the
            // method exits early below.
            openLock.release();
            if (mContext == null) {
                CameraLog.w(TAG, "Create mode successfully, but context is null");
                return;
            }
            if (cameraKit == null) {
                CameraLog.w(TAG, "Create mode successfully, but cameraKit is null");
                return;
            }

            CameraLog.i(TAG, "Create mode successfully!");
            enabled = true;
            state = STATE_OPEND;

            // The config builder is fetched once per created mode and later filled by
            // startCapture; both callbacks registered here only log.
            CameraKitDevice.this.mode = mode;
            modeConfigBuilder = mode.getModeConfigBuilder();
            modeConfigBuilder.setDataCallback(actionDataCallback, mHandler);
            modeConfigBuilder.setStateCallback(actionStateCallback, mHandler);
            // The recording mode also feeds frames to an image reader surface.
            if (cameraMode == 5) {
                rebuildImageReader();
            }
            // Result code 0 here is the success report for open; failures use -401 with the same
            // first argument.
            if (listener != null) {
                listener.onOpenResult(2, 0, null);
            }
        }

        @Override
        public void onCreateFailed(String cameraId, int modeType, int errorCode) {
            CameraLog.e(TAG, "CreateMode onCreateFailed: " + errorCode);
            openLock.release();
            // Clears any partially built mode, characteristics and image reader and sets state
            // back to STATE_CLOSED.
            reset();
            if (listener != null) {
                listener.onOpenResult(2, -401, null);
            }
        }

        @Override
        public void onConfigured(Mode mode) {
            if (mContext == null) {
                CameraLog.w(TAG, "Configure mode successfully, but context is null");
                return;
            }
            CameraLog.i(TAG, "Configure mode successfully!");
            // Reached after startCapture calls mode.configure(); STATE_PREVIEW set here is what
            // startZoom requires.
            mode.startPreview();
            state = STATE_PREVIEW;
        }

        @Override
        public void onConfigureFailed(Mode mode, int errorCode) {
            if (mContext == null) {
                CameraLog.w(TAG, "onConfiguredFailed " + errorCode + ", but context is null.");
                return;
            }
            CameraLog.e(TAG, "onConfiguredFailed: " + errorCode);
        }

        @Override
        public void onFatalError(Mode mode, int errorCode) {
            CameraLog.e(TAG, "onFatalError: " + errorCode);
            // Only marks the device disabled; the mode and state are left as they are.
            enabled = false;
        }

        @Override
        public void onReleased(Mode mode) {
            CameraLog.i(TAG, "onReleased mode");
            state = STATE_CLOSED;
        }
    };

    /**
     * Only logs the image type; frames for the video surface go through the ImageReader listener
     * set in rebuildImageReader instead.
     */
    public final ActionDataCallback actionDataCallback = new ActionDataCallback() {
        @Override
        public void onImageAvailable(Mode mode, int type, Image image) {
            CameraLog.d(TAG, "onImageAvailable : " + type);
        }
    };

    public final ActionStateCallback actionStateCallback = new ActionStateCallback() {
        @Override
        public void onPreview(Mode mode, int state, PreviewResult result) {
            CameraLog.d(TAG, "onPreview : state = " + state);
        }
    };

    /**
     * create CameraKitDevice.
     *
     * @param context  Application Context
     * @param listener listener to listen device state
     * @param handler  handler to asynchronous callback
     * @return CameraKitDevice
     */
    public static CameraKitDevice create(final Context context, final CameraBase.Listener listener, final Handler handler) {
        CameraLog.i(TAG, "create...");

        // The device is built before CameraKit is checked, but the caller gets null whenever no
        // CameraKit instance can be obtained, including when getInstance throws.
        CameraKitDevice camera2Device = new CameraKitDevice(context, listener, handler);
        if (cameraKit == null) {
            try {
                cameraKit = CameraKit.getInstance(context);
            } catch (Exception e) {
                CameraLog.e(TAG, "Create TECameraKit Failed.", e);
                cameraKit = null;
                return null;
            }
        }

        return cameraKit != null ? camera2Device : null;
    }

    public CameraKitDevice(Context context, CameraBase.Listener listener, Handler handler) {
        super(context, listener, handler);
        // Device type 6 matches the value getDeviceType reports; open later replaces these
        // settings with the caller's.
        mCameraSettings = new CameraSettings(context, 6);
    }

    @Override
    public int open(CameraSettings cameraSettings) {
        // The caller's settings object is kept by reference, so selectCamera and adjustPreviewSize
        // write camera id, facing and sizes back into it.
        mCameraSettings = cameraSettings;
        mFacing = mCameraSettings.mFacing;
        return innerOpen();
    }

    /**
     * A permit on openLock is taken just before createMode and given back in onCreated or
     * onCreateFailed, or at once if createMode throws, so a second open waits up to 2500 ms for the previous mode creation to
     * report back. The return value is 0 once a camera is selected; any failure after that point
     * reaches the caller only through listener.onOpenResult.
     */
    public final int innerOpen() {
        if (cameraKit == null) {
            CameraLog.e(TAG, "CameraKit is null.");
            return -108;
        }
        // Registered on every open, before any check below, and only unregistered in close.
        cameraKit.registerCameraDeviceCallback(cameraDeviceCallback, mHandler);

        // A previous failed open left STATE_ERROR; reset clears its leftovers before a new
        // attempt.
        if (state == STATE_ERROR) {
            reset();
        }
        state = STATE_OPENING;

        int ret = selectCamera();
        if (ret != 0) {
            state = STATE_CLOSED;
            if (listener != null) {
                listener.onOpenResult(2, ret, null);
            }
            return ret;
        }

        // If the current mode is missing the fallback is mode 1 without a second check. Example:
        // mode 5 sets mMode 0, mode 1 sets mMode 1; any other cameraMode value leaves mMode
        // untouched.
        if (!isModeSupported(mCameraSettings.cameraId, cameraMode)) {
            CameraLog.w(TAG, "Does not support mode: " + cameraMode);
            cameraMode = 1;
        }
        if (cameraMode == 5) {
            mCameraSettings.mMode = 0;
        } else if (cameraMode == 1) {
            mCameraSettings.mMode = 1;
        }
        // Tracks whether this method still owns the permit, so the catch block returns it only
        // when createMode never got the chance to hand it to the callbacks.
        boolean lockHeld = false;
        try {
            // Waits up to 2500 ms for an earlier createMode to report back; on timeout the error
            // goes through onError rather than onOpenResult.
            if (!openLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                CameraLog.w(TAG, "Time out waiting to lock camera opening.");
                listener.onError(3, -401,
                        "innerOpen : Time out waiting to lock camera opening.");
                return -401;
            }
            lockHeld = true;

            // Any mode left from a previous open is released before a new one is requested.
            if (mode != null) {
                mode.release();
                mode = null;
            }
            cameraKit.createMode(mCameraSettings.cameraId, cameraMode, modeStateCallback, mHandler);
            // After createMode returns, the permit belongs to onCreated or onCreateFailed, so an
            // exception past this point must not release it again.
            lockHeld = false;
            modeCharacteristics = cameraKit.getModeCharacteristics(mCameraSettings.cameraId, cameraMode);
            // Characteristics are read right after the create request, so isCameraReady can turn
            // true only once onCreated also stores the mode.
            sensorOrientation = modeCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            lastFacing = mCameraSettings.mFacing;
        } catch (Exception e) {
            e.printStackTrace();
            if (lockHeld) {
                openLock.release();
            }
            state = STATE_ERROR;
            reset();
            if (listener != null) {
                listener.onOpenResult(2, -401, null);
            }
        }

        return ret;
    }

    /**
     * Asks CameraKit for the camera's mode list; on success it also stores the mode in cameraMode,
     * a side effect innerOpen relies on.
     */
    public final boolean isModeSupported(String cameraId, int mode) {
        CameraLog.d(TAG, "isValidMode: " + mode + "cameraId: " + cameraId);
        int[] modes = cameraKit.getSupportedModes(cameraId);

        if (!CameraUtils.contains(modes, mode)) {
            CameraLog.d(TAG, "change to a invalid mode");
            return false;
        } else {
            cameraMode = mode;
            return true;
        }
    }

    @Override
    public void switchFlashMode(int mode) {
        CameraLog.d(TAG, "switchFlashMode: " + mode);
        if (state == STATE_OPENING) {
            CameraLog.d(TAG, "Camera is opening, ignore switchFlashMode operation.");
            return;
        }

        if (!isCameraReady()) {
            CameraLog.e(TAG, "Switch flash mode failed, you must open camera first.");
            listener.onError(mCameraSettings.callbackId, -418,
                    "Switch flash mode failed, you must open camera first.");
            return;
        }
        // An empty list is reported as a warning with code -419 and the mode is left unchanged.
        int[] supportedFlashMode = modeCharacteristics.getSupportedFlashMode();
        if (supportedFlashMode.length <= 0) {
            listener.onWarning(mCameraSettings.callbackId, -419,
                    "Flash mode is null");
            return;
        }
        // Negative means the request has no matching supported value; see findFlashMode for the
        // mapping.
        int targetMode = findFlashMode(mode, supportedFlashMode);
        if (targetMode < 0) {
            CameraLog.e(TAG, "Find flash mode: " + mode + " failed.");
            return;
        }

        int ret = this.mode.setFlashMode(targetMode);
        if (ret != 0) {
            CameraLog.e(TAG, "Switch flash failed, code = " + ret);
        }
    }

    @Override
    public void queryZoomAbility(final CameraSettings.ZoomCallback zoomCallback) {
        if (!isCameraReady()) {
            CameraLog.e(TAG, "Query zoom ability failed, you must open camera first.");
            listener.onWarning(mCameraSettings.callbackId, -411,
                    "Query zoom ability failed, you must open camera first.");
            return;
        }

        // Index 1 is read as the largest zoom factor and reported in tenths. Example: a maximum of
        // 6.0 gives maxZoomLevel 60, a single-entry ratio list [60], and support true because 6.0
        // > 0.
        float[] zoomRange = modeCharacteristics.getSupportedZoom();
        CameraLog.d(TAG, "Zoom range: [" + (zoomRange[0]) + ", " + (zoomRange[1]) + "]");

        maxZoomLevel = zoomRange[1]/0.1f;
        if (zoomCallback != null) {
            List<Integer> ratios = new ArrayList<>(1);
            ratios.add((int) (zoomRange[1]/0.1f));
            zoomCallback.onZoomSupport(mCameraSettings.callbackId, zoomRange[1] > 0.0f, false, zoomRange[1]/0.1f, ratios);
        }
    }

    @Override
    public void startZoom(float value, CameraSettings.ZoomCallback zoomCallback) {
        // Callers pass zoom in tenths, matching queryZoomAbility. Example: 25 becomes 2.5 and is
        // applied; 5 becomes 0.5 and is dropped silently because it is below 1.0.
        value *= 0.1f;
        CameraLog.d(TAG, "startZoom: " + value);
        if (value < 1.0f) {
            return;
        }

        // Zoom needs an active preview, so it fails with -420 until onConfigured has run.
        if (state != STATE_PREVIEW) {
            String errMsg = "Invalid state, state = " + state;
            listener.onError(mCameraSettings.callbackId, -420, errMsg);
            return;
        }
        if (!isCameraReady()) {
            listener.onError(mCameraSettings.callbackId, -420,
                    "Camera may be not opened yet.");
            return;
        }
        int ret = mode.setZoom(value);
        if (ret != 0) {
            CameraLog.e(TAG, "Start zoom failed, code = " + ret);
        } else if (zoomCallback != null) {
            zoomCallback.onChange(mCameraSettings.callbackId, value, true);
        }
    }

    @Override
    public boolean isTorchSupported() {
        if (!isCameraReady()) {
            CameraLog.e(TAG, "Switch flash mode failed, you must open camera first.");
            listener.onError(mCameraSettings.callbackId, -418,
                    "Switch flash mode failed, you must open camera first.");
            return false;
        }

        int[] supportedFlashMode = modeCharacteristics.getSupportedFlashMode();
        if (supportedFlashMode.length <= 0) {
            listener.onWarning(mCameraSettings.callbackId, -419,
                    "Flash mode is null");
            return false;
        }

        // Torch support is read from the Bundle that getFeatures holds for the current camera id;
        // a missing key counts as false.
        Bundle capabilities = (Bundle) getFeatures().get(mCameraSettings.cameraId);

        return capabilities.getBoolean("camera_torch_supported", false);
    }

    @Override
    public void setTorchEnabled(boolean enabled) {
        // Enabling passes 2 and disabling passes 0 into switchFlashMode, which translates them
        // through findFlashMode.
        int targetMode = enabled ? 2 : 0;
        switchFlashMode(targetMode);
    }

    @Override
    public void disableFaceDetection() {
        setFaceDetection(false);
    }

    @Override
    public void enableFaceDetection() {
        setFaceDetection(true);
    }

    public int setFaceDetection(boolean isEnable) {
        if (!isCameraReady()) {
            CameraLog.e(TAG, "Enable face detection failed, you must open camera first.");
            return -108;
        }

        // Only detection type 1 is ever requested; results are -108 when not ready, -200 when type
        // 1 is not listed, otherwise CameraKit's own return code.
        int[] modes = modeCharacteristics.getSupportedFaceDetection();
        if (modes.length <= 0) {
            CameraLog.e(TAG, "Face detection mode is null");
            return -200;
        }

        int targetMode = 1;
        if (!CameraUtils.contains(modes, targetMode)) {
            CameraLog.e(TAG, "Do not supported face detection");
            return -200;
        }

        int ret = mode.setFaceDetection(targetMode, isEnable);
        if (ret != 0) {
            CameraLog.e(TAG, "Enable face detection failed, code = " + ret);
        }
        return ret;
    }

    @Override
    public void setMeteringAreas(int type, int expand, CameraSettings.ResultCallback meteringCallback) {
        // TecameraKit does not currently support CameraMode box measurements
    }

    @Override
    public float[] getSupportedZoomRatios() {
        // TecameraKit does not currently support
        return new float[0];
    }

    @Override
    public void setAutoFocusCallback(int focusMode, CameraSettings.ResultCallback autoFocusCallback) {
        // no-op
    }

    @Override
    public void setFocusArea(int focusMode, int areaType, float focusDepth, int width, int height) {
        setFocusAreas(new FocusArea(focusMode, areaType, width, height, focusDepth));
    }

    @Override
    public void setFocusAreas(FocusArea rect) {
        CameraLog.d(TAG, "setFocusAreas...");
        if (state == STATE_OPENING) {
            CameraLog.d(TAG, "Camera is opening, ignore setFocusAreas operation.");
            return;
        }

        if (!isCameraReady()) {
            CameraLog.e(TAG, "Set focus failed, you must open camera first.");
            listener.onError(mCameraSettings.callbackId, -411,
                    "Set focus failed, you must open camera first.");
            return;
        }
        int[] focusTypes = modeCharacteristics.getSupportedAutoFocus();
        if (focusTypes.length <= 0) {
            CameraLog.w(TAG, "Do not support focus!");
            listener.onWarning(mCameraSettings.callbackId, -412,
                    "Focus type is null");
            return;
        }
        // Focus areas prefer type 2 over type 3; a camera listing only type 1 gets -200 here and
        // nothing is focused.
        int targetFocusType = selectFocusType(focusTypes, true);
        if (targetFocusType <= 0) {
            CameraLog.w(TAG, "No proper focus type");
            return;
        }
        // Converts the tap area into the -1000..1000 space with metering 0, so the box is not
        // doubled.
        Rect focusRect = calculateFocusRect(rect, mCameraSettings.mRotation, 0);
        int ret = mode.setFocus(targetFocusType, focusRect);
        if (ret != 0) {
            CameraLog.e(TAG, "Focus @" + focusRect.toShortString() + " failed, code = " + ret);
        }
    }

    /**
     * Records which of types 1, 2 and 3 the camera lists, then picks by purpose: with a focus area
     * it returns 2, else 3; without one it returns 1; anything else yields -200.
     */
    public int selectFocusType(int[] focusTypes, boolean useFocusArea) {
        boolean hasContinuePictureFocus = false;
        boolean hasContinueVideoFocus = false;
        boolean hasAutoFocus = false;

        for (int type : focusTypes) {
            if (type == 2) {
                hasContinuePictureFocus = true;
            } else if (type == 1) {
                hasContinueVideoFocus = true;
            } else if (type == 3) {
                hasAutoFocus = true;
            }
        }

        if (useFocusArea) {
            if (hasContinuePictureFocus) {
                return 2;
            }

            if (hasAutoFocus) {
                return 3;
            }
        } else {
            if (hasContinueVideoFocus) {
                return 1;
            }
        }

        return -200;
    }

    @Override
    public boolean isVideoStabilizationSupported() {
        return false;
    }

    @Override
    public void setZoomCallback(CameraSettings.ZoomCallback zoomCallback) {
        // no-op
    }

    @Override
    public void setPictureCallback(CameraSettings.PictureCallback pictureCallback) {
        // no-op
    }

    @Override
    public void setPreviewFormat(int format) {
        // no-op
    }

    @Override
    public void setParameter(float value) {
        // no-op
    }

    @Override
    public TEFrameSizei adjustPreviewSize(float previewRatio, TEFrameSizei specPictureSize) {
        // Sizes come from the mode characteristics, so nothing is chosen before onCreated.
        if (state == STATE_CLOSED || state == STATE_OPENING) {
            CameraLog.e(TAG, "Camera is not opened, ignore setWhileBalance operation.");
            return null;
        }

        if (!isCameraReady()) {
            return null;
        }

        List<Size> previewSizeList = modeCharacteristics.getSupportedPreviewSizes(SurfaceTexture.class);
        List<Size> pictureSizeList = modeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);

        List<TEFrameSizei> commonSizeList = new ArrayList<TEFrameSizei>();
        for (Size size : previewSizeList) {
            commonSizeList.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }

        TEFrameSizei tempCameraConfigSize;
        // A requested picture size wins: the closest preview size to it is chosen; otherwise the
        // choice is made by aspect ratio.
        if (specPictureSize != null) {
            tempCameraConfigSize = CameraUtils.findClosestSize(commonSizeList, specPictureSize);
        } else {
            tempCameraConfigSize = CameraUtils.selectSizeByRatio(commonSizeList, previewRatio);
        }
        if (tempCameraConfigSize == null) {
            return null;
        }
        // If the chosen preview size is already current, the picture size is left as it is and no
        // re-matching happens.
        if (tempCameraConfigSize.equals(mCameraSettings.previewSize)) {
            return tempCameraConfigSize;
        }
        // The list is reused for JPEG capture sizes, and the picture size is matched against the
        // new preview size.
        mCameraSettings.previewSize = tempCameraConfigSize;

        commonSizeList.clear();
        for (Size size : pictureSizeList) {
            commonSizeList.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        mCameraSettings.pictureSize = CameraUtils.matchPictureSize(commonSizeList, mCameraSettings.previewSize, mCameraSettings.pictureSize);

        return tempCameraConfigSize;
    }

    @Override
    public void setExposureCompensation(int value) {
    }

    @Override
    public int getDeviceType() {
        return 6;
    }

    @Override
    public int getFrameOrientation() {
        // Facing is taken from lastFacing, set by the last successful innerOpen, rather than from
        // the current settings.
        int displayRotation = CameraUtils.getDisplayRotation(mContext);
        mFacing = lastFacing;
        if (isCameraReady()) {
            sensorOrientation = modeCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        } else {
            CameraLog.i(TAG, "mCameraCharacteristics is null,use settings rotation");
        }

        CameraLog.i(TAG, "getFrameOrientation senserOrientation: " + sensorOrientation);
        // Facing 1 mirrors the angle. Example: sensor 270, display 90 gives (270+90)%360 = 0, then
        // (360-0+180)%360 = 180. Otherwise sensor 90, display 0 gives 90.
        if (mFacing == 1) {
            cameraRotation = (sensorOrientation + displayRotation) % 360;
            cameraRotation = (360 - cameraRotation + 180) % 360;
        } else {
            cameraRotation = (sensorOrientation - displayRotation + 360) % 360;
        }

        // Any provider type other than 1 gets the opposite direction. Example: 90 becomes
        // (360-90)%360 = 270.
        if (provider != null && provider.getProviderType() != 1) {
            cameraRotation = (360 - cameraRotation) % 360;
        }

        CameraLog.i(TAG, "getFrameOrientation mCameraRotation: " + cameraRotation);
        CameraLog.i(TAG, "getFrameOrientation mCameraSettings.mFacing: " + mCameraSettings.mFacing);

        return cameraRotation;
    }

    @Override
    public void startCapture() {
        CameraLog.i(TAG, "Camera startCapture...");
        if (!isCameraReady()) {
            CameraLog.e(TAG, "Device is not ready.");
            return;
        }

        if (provider == null) {
            CameraLog.e(TAG, "ProviderManager is null.");
            return;
        }

        // Only an opened or previewing mode can be configured; any other state just logs.
        if (state == STATE_OPEND || state == STATE_PREVIEW) {
            mCameraSettings.mRotation = getFrameOrientation();
            CameraLog.i(TAG, "Camera rotation = " + mCameraSettings.mRotation);

            try {
                // A nonzero result from sizing aborts before any surface is added to the builder.
                if (configureSizes() != 0) {
                    return;
                }

                // The capture output uses the picture size chosen in configureSizes, and the
                // preview surface comes from the provider.
                modeConfigBuilder.addPreviewSurface(provider.getPreviewSurface())
                        .addCaptureImage(mCameraSettings.pictureSize.BW(), ImageFormat.JPEG);

                // The image reader exists only when onCreated ran with mode 5, so other modes
                // configure without a video surface.
                if (imageReader != null) {
                    CameraLog.i(TAG, "Add video surface");
                    modeConfigBuilder.addVideoSurface(imageReader.getSurface());
                }

                // Configuration completes asynchronously; onConfigured or onConfigureFailed
                // reports the outcome.
                mode.configure();
                CameraLog.i(TAG, "Configure...");
            } catch (Throwable t) {
                t.printStackTrace();
                CameraLog.e(TAG, "startCapture failed, " + t.getMessage(), t);
            }
        } else {
            CameraLog.d(TAG, "Invalid state: " + state);
        }
    }

    /**
     * Returns 0 on success, -100 without a provider, -1 when a type 1 provider has no
     * SurfaceTexture, and -200 for provider types other than 1 or 2.
     */
    public final int configureSizes() {
        if (provider == null) {
            CameraLog.e(TAG, "ProviderManager is null.");
            return -100;
        }

        List<Size> previewSizeList = modeCharacteristics.getSupportedPreviewSizes(SurfaceTexture.class);
        List<TEFrameSizei> commonSizeList = new ArrayList<TEFrameSizei>();
        for (Size size : previewSizeList) {
            commonSizeList.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        // The provider receives every supported preview size and the current one; the log that
        // follows reads mCameraSettings.previewSize back.
        provider.applyPreviewSize(commonSizeList, mCameraSettings.previewSize);
        CameraLog.d(TAG, "PreviewSize: " + mCameraSettings.previewSize);

        List<Size> pictureSizeList = modeCharacteristics.getSupportedCaptureSizes(ImageFormat.JPEG);
        commonSizeList = CameraUtils.toFrameSizes(pictureSizeList);
        mCameraSettings.pictureSize = CameraUtils.selectPictureSize(commonSizeList, mCameraSettings.pictureSize);
        CameraLog.d(TAG, "PictureSize: " + mCameraSettings.pictureSize);

        // Only type 1 providers get their texture buffer sized to the preview; type 2 passes with
        // no extra step.
        if (provider.getProviderType() == 1) {
            if (provider.getSurfaceTexture() == null) {
                CameraLog.e(TAG, "SurfaceTexture is null.");
                return -1;
            }
            provider.getSurfaceTexture().setDefaultBufferSize(mCameraSettings.previewSize.width,
                    mCameraSettings.previewSize.height);
        } else if (provider.getProviderType() != 2) {
            CameraLog.e(TAG, "Unsupported camera provider type : " + provider.getProviderType());
            return -200;
        }

        return 0;
    }

    /**
     * Any earlier reader is closed before a new one replaces it.
     */
    public final void rebuildImageReader() {
        if (imageReader != null) {
            imageReader.close();
        }
        ImageAvailableListenerImpl onImageAvailableListener = new ImageAvailableListenerImpl(this);
        // Sized from the preview size held in the settings when the mode is created, with JPEG
        // format and at most 2 images buffered.
        imageReader = ImageReader.newInstance(mCameraSettings.previewSize.width, mCameraSettings.previewSize.height,
                ImageFormat.JPEG, 2);
        imageReader.setOnImageAvailableListener(onImageAvailableListener, mHandler);
    }

    @Override
    public void stopCapture() {
        CameraLog.d(TAG, "stopCapture...");
        if (!isCameraReady()) {
            CameraLog.e(TAG, "Device is not ready.");
            return;
        }

        // A state other than preview is only logged; the mode is still stopped and released below.
        if (state != STATE_PREVIEW) {
            CameraLog.d(TAG, "Invalid state: " + state);
        }
        try {
            // Blocks until no mode creation is pending, so the mode is not released while
            // createMode is still reporting back.
            openLock.acquire();
            mode.stopPreview();
            mode.release();
            mode = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            openLock.release();
            // Runs even if stopping throws, so the device always ends closed with the permit
            // returned.
            state = STATE_CLOSED;
        }
    }

    @Override
    public void close() {
        CameraLog.d(TAG, "close...");
        // Closing during an open is ignored, so the pending creation callback still finds the
        // device and reports its result.
        if(state == STATE_OPENING) {
            CameraLog.i(TAG, "Camera is opening or pending, ignore close operation.");
            return;
        }
        // Everything is torn down first, then the listener is told, then the device callback is
        // unregistered.
        reset();
        listener.onCameraClosed(this);
        if (cameraKit != null) {
            cameraKit.unregisterCameraDeviceCallback(cameraDeviceCallback);
        }
    }

    @Override
    public void resetState() {

    }

    @Override
    public void onCameraStatus(boolean status, String cameraId) {
    }

    @Override
    public void setFaceCallback(final CameraSettings.ResultCallback faceCallback) {
    }

    /**
     * Sets STATE_CLOSED first, then stops and releases any mode and drops the characteristics,
     * builder and image reader; it leaves the static cameraKit alone.
     */
    public final void reset() {
        state = STATE_CLOSED;
        if (mode != null) {
            mode.stopPreview();
            mode.release();
            mode = null;
        }
        modeCharacteristics = null;
        modeConfigBuilder = null;
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * All three are needed: cameraKit from create, characteristics from innerOpen, and the mode
     * from onCreated.
     */
    public final boolean isCameraReady() {
        return cameraKit != null && mode != null && modeCharacteristics != null;
    }

    /**
     * Returns -401 when no cameras are listed, otherwise 0, writing the chosen id and possibly
     * facing into the settings.
     */
    public final int selectCamera() {
        cameraIds = cameraKit.getCameraIdList();
        if (cameraIds == null || cameraIds.length <= 0) {
            CameraLog.e(TAG, "Camera size is 0");
            listener.onError(mCameraSettings.callbackId, -401,
                    "selectCamera : Camera size is 0.");
            return -401;
        }
        PerformanceMonitor.record("te_record_camera_size", cameraIds.length);

        // Facing 2 skips the search and keeps whatever camera id the settings already hold.
        if (mCameraSettings.mFacing == 2) {
            return 0;
        }

        // Settings facing 0 is matched to CameraKit facing type 1, and any other facing to type 0.
        int targetTecameraKitCameraType = mCameraSettings.mFacing == 0 ? 1 : 0;
        mCameraSettings.cameraId = "";
        for (String cameraId : cameraIds) {
            CameraInfo info = cameraKit.getCameraInfo(cameraId);
            if (info != null && info.getFacingType() == targetTecameraKitCameraType) {
                mCameraSettings.cameraId = cameraId;
                break;
            }
        }
        // With no match, the first listed camera is used and the settings facing is rewritten from
        // its type, mapped the opposite way to the search above.
        if (mCameraSettings.cameraId == "") {
            CameraLog.w(TAG, "Could not find available camera id");
            mCameraSettings.cameraId = cameraIds[0];
            CameraInfo info = cameraKit.getCameraInfo(cameraIds[0]);
            if (info.getFacingType() == 1) {
                mCameraSettings.mFacing = 0;
            } else if (info.getFacingType() == 0) {
                mCameraSettings.mFacing = 1;
            } else {
                CameraLog.w(TAG, "Unknown facing.");
            }
        }

        return 0;
    }

    /**
     * First folds the camera's supported values 0..3 into one bit each, then maps the request: 0
     * needs value 1, 1 needs 2, 2 needs 3, 3 needs 0. Example: supported {0, 1} gives bits 011, so
     * request 0 returns 1 and request 2 returns -200.
     */
    public int findFlashMode(int flashMode, int[] supportedModes) {
        int result = 0x00;
        for (int mode : supportedModes) {
            switch (mode) {
                case 0:
                    result |= SUPPLY_MODE_FLASH;
                    break;
                case 1:
                    result |= SUPPLY_MODE_TORCH;
                    break;
                case 2:
                    result |= SUPPLY_MODE_AUTO;
                    break;
                case 3:
                    result |= SUPPLY_MODE_REDEYE;
                    break;
                default:
                    break;
            }
        }
        CameraLog.d(TAG, "Supported flash mode: " + Integer.toBinaryString(result));

        if (flashMode == 0) {
            if ((result & SUPPLY_MODE_TORCH) > 0) {
                return 1;
            }
        } else if (flashMode == 1) {
            if ((result & SUPPLY_MODE_AUTO) > 0) {
                return 2;
            }
        } else if (flashMode == 2) {
            if ((result & SUPPLY_MODE_REDEYE) > 0) {
                return 3;
            }
        } else if (flashMode == 3) {
            if ((result & SUPPLY_MODE_FLASH) > 0) {
                return 0;
            }
        }

        return -200;
    }

    /**
     * Maps a point on a view of rect's width and height into the -1000..1000 space around a square
     * box.
     */
    public Rect calculateFocusRect(FocusArea rect, int rotation, int metering) {
        float centerX = rect.getX();
        float centerY = rect.getY();

        // The box side is the area scale times 90, rounded. Example: scale 1.0 gives 90.5,
        // truncated to 90; nonzero metering doubles it to 180.
        int width = Float.valueOf(rect.getAreaScale() * FOCUS_AREA_COEFFICIENT + 0.5f).intValue();
        if (metering != 0) {
            width *= 2;
        }
        // Example: x 540 on a width of 1080 gives 540*2000/1080 = 1000, minus 1000 gives 0, the
        // centre.
        int centerXOnWholeScreen = (int) (centerX * (FOCUS_AREA_MAX_COORDINATE * 2) / rect.getWidth())
                + FOCUS_AREA_MIN_COORDINATE;
        int centerYOnWholeScreen = (int) (centerY * (FOCUS_AREA_MAX_COORDINATE * 2) / rect.getHeight())
                + FOCUS_AREA_MIN_COORDINATE;

        // Left and top are clamped into -1000..1000. Example: centre 0 with side 90 gives left
        // -45.
        int left = CameraUtils.clamp(centerXOnWholeScreen - width / 2, FOCUS_AREA_MIN_COORDINATE, FOCUS_AREA_MAX_COORDINATE);
        int top = CameraUtils.clamp(centerYOnWholeScreen - width / 2, FOCUS_AREA_MIN_COORDINATE, FOCUS_AREA_MAX_COORDINATE);
        // Right and bottom add the side to the clamped corner, so near an edge the box is shifted
        // rather than cut. Example: left -45 gives right 45.
        int right = CameraUtils.clamp(left + width);
        int bottom = CameraUtils.clamp(top + width);

        Rect ret = new Rect(left, top, right, bottom);
        CameraLog.i(TAG, "Focus Rect: [left, top, right, bottom] = [" + ret.left + ", " + ret.top
                + ", " + ret.right + ", " + ret.bottom + "]");

        return ret;
    }
}
