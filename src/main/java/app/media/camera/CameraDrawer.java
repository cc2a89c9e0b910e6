package app.media.camera;

import android.graphics.SurfaceTexture;

import app.media.callback.CameraCallbacks;

import com.ss.android.medialib.camera.ImageFrame;

/**
 * 图像显示组件
 */
public interface CameraDrawer {

    /**
     * 设置回调函数
     */
    void setOnOpenGLCallback(CameraCallbacks.OpenGlCallback callback);

    /**
     * 初始化图像显示器
     */
    int initImageDrawer(int surfaceWidth);

    /**
     * 上下左右及镜像操作
     */
    void updateRotation(int orientation, boolean needFlipHorizontal);

    /**
     * 使用变换矩阵绘制纹理
     */
    int onDrawFrame(int textureId, float[] matrix);

    /**
     * 绘制输入的图像帧
     */
    int onDrawFrame(ImageFrame imageFrame);

    /**
     * 绘制输入的图像帧
     */
    int onDrawFrame(ImageFrame imageFrame, int value);

    /**
     * 按时间绘制
     */
    int onDrawFrameTime(double rate);

    /**
     * 设置SurfaceTexture
     */
    void setSurfaceTexture(SurfaceTexture surface);
}
