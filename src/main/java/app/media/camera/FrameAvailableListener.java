/*
 * Measures the camera frame rate each time the SurfaceTexture gets a frame and writes the result
 * into counters shared on CameraController.
 */
package app.media.camera;

import android.graphics.SurfaceTexture;

/**
 * 图像帧可得情况回调，每满一秒统计一次帧率
 */
public class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    public final CameraController cameraController;

    /**
     * 构造函数
     */
    public FrameAvailableListener(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surface) {
        // A frameCount of -1 means no timing window has started. The first frame starts the
        // window, and the increment below then brings the count to 0.
        if(cameraController.frameCount == -1)
            cameraController.fpsStartTime = System.currentTimeMillis();
        cameraController.frameCount++;
        cameraController.lastFrameTime = System.currentTimeMillis();

        long totalFpsTime = cameraController.lastFrameTime - cameraController.fpsStartTime;
        float fpsTime = totalFpsTime / 1000.0f;
        // After at least one second, fps is the frame count divided by the seconds, so 30 frames
        // in 1.2 s gives 25. The next window then starts at the last frame time with the count set
        // back to 0.
        if (fpsTime >= 1) {
            cameraController.fps = cameraController.frameCount /fpsTime;
            cameraController.fpsStartTime = cameraController.lastFrameTime;
            cameraController.frameCount = 0;
        }
    }
}
