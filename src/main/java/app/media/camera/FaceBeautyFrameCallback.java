/*
 * Turns the face beauty invoker's callbacks into one reused FrameData object and passes it to the
 * controller's frame listener. onInit stores the EGL context, format, size and GL timestamp. Each
 * onFrame overwrites only some fields, then forwards the same object. A listener can therefore see
 * values left by earlier calls in any field the current call does not set.
 */
package app.media.camera;

import android.opengl.EGLContext;

import app.media.frame.FrameData;

import com.ss.android.medialib.FaceBeautyInvoker;

import java.nio.ByteBuffer;

/**
 * 美颜回调
 */
public class FaceBeautyFrameCallback implements FaceBeautyInvoker.OnFrameCallback {

    /**
     * CameraController
     */
    public final CameraController cameraController;

    /**
     * 帧数据信息
     */
    public FrameData frameData;

    /**
     * 构造函数
     */
    public FaceBeautyFrameCallback(CameraController cameraController) {
        this.cameraController = cameraController;
        frameData = new FrameData();
    }

    @Override
    public void onFrame(int frameIdx, double renderTime) {
        frameData.frameIndex = frameIdx;
        // renderTime is cast to long, which drops its fractional part, so 33.9 becomes 33.
        frameData.timeStamp  = (long) renderTime;
        // The camera side is read again on every frame, so a camera switch shows up on the next
        // forwarded frame.
        frameData.fromFrontCamera = CameraController.isFrontCamera(cameraController);
        if(CameraController.getFrameListener(cameraController) != null) {
            CameraController.getFrameListener(cameraController).onFrame(frameData);
        }
    }

    @Override
    public void onInit(EGLContext context, int format, int width, int height, long glTimestamp) {
        frameData.context     = context;
        frameData.format      = format;
        frameData.width       = width;
        frameData.height      = height;
        frameData.glTimestamp = glTimestamp;
    }

    @Override
    public void onFrame(ByteBuffer data, int format, int width, int height, double rationValue) {
        frameData.buffer     = data;
        frameData.format     = format;
        frameData.width      = width;
        frameData.height     = height;
        // rationValue is stored as the frame timestamp and is truncated to long in the same way as
        // renderTime.
        frameData.timeStamp  = (long) rationValue;
        frameData.fromFrontCamera = CameraController.isFrontCamera(cameraController);
        if(CameraController.getFrameListener(cameraController) != null) {
            CameraController.getFrameListener(cameraController).onFrame(frameData);
        }
    }
}
