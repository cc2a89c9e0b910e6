package app.camera;

import android.content.Context;

import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

/**
 * How a camera is to be opened: device type, facing, mode, sizes and the id the callbacks report.
 */
public class CameraSettings {
    public Context mContext;
    /** Camera device type (1 camera1, 2 camera2, 3 Huawei HiMedia, 6 Huawei CameraKit ...). */
    public int cameraType;
    /** 0 back, 1 front. */
    public int mFacing = 1;
    public String cameraId = "";
    /** 0 video mode, 1 picture mode. */
    public int mMode;
    public int extraMode;
    public int callbackId;
    public int mRotation;
    public int fps = 30;
    public TEFrameSizei previewSize = new TEFrameSizei(1280, 720);
    public TEFrameSizei pictureSize;

    public CameraSettings(Context context, int cameraType) {
        this.mContext = context;
        this.cameraType = cameraType;
    }

    public interface ZoomCallback {
        void onZoomSupport(int cameraType, boolean supportZoom, boolean supportSmooth, float maxZoom, List<Integer> ratios);

        void onChange(int cameraType, float zoomValue, boolean stopped);
    }

    public interface PictureCallback {
    }

    public interface ResultCallback {
    }

    public interface FovCallback {
        void onFovResult(float[] fov);
    }
}
