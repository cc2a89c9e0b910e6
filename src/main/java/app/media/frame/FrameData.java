/*
 * Mutable holder for one video frame's timestamps, index, camera side, format, size, pixel buffer
 * and EGL context. Frame callbacks fill it field by field and then pass it to frame listeners.
 */
package app.media.frame;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

public class FrameData {

    /**
     *  帧时间戳
     */
    public long timeStamp;

    /**
     * 初始化时传入的GL时间戳
     */
    public long glTimestamp;

    /**
     * 帧索引
     */
    public int frameIndex = 0;

    /**
     * 采集时对应的摄像头类型
     */
    public boolean fromFrontCamera;

    /**
     *图像格式
     */
    public int format = 10;

    /**
     * 图像宽度
     */
    public int width  = 0;

    /**
     * 图像高度
     */
    public int height = 0;

    /**
     *　图像数据
     */
    public ByteBuffer buffer;

    /**
     * EGL上下文
     */
    public EGLContext context;
}
