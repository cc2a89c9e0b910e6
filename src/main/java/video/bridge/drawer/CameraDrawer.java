package video.bridge.drawer;

import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TEFrameSizei;

/**
 * Takes the camera's frames into the recorder's GL context and hands each one to its callback.
 */
public abstract class CameraDrawer {
    public TEFrameSizei size;
    public FrameCallback frameCallback;

    public CameraDrawer(TEFrameSizei size) {
        this.size = size;
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    /** Hands a camera frame on. */
    public void onFrame(TECameraFrame frame) {
        if (frameCallback != null) {
            frameCallback.onFrame(frame);
        }
    }

    /** Takes a new frame size and tells the callback. */
    public void setSize(TEFrameSizei size) {
        this.size = size;
        if (frameCallback != null) {
            frameCallback.onSizeChanged(size);
        }
    }

    public interface FrameCallback {
        void onFrame(TECameraFrame frame);

        void onSizeChanged(TEFrameSizei size);
    }
}
