// Stand-in for the editing SDK's (com.ss.android.ttve) VEFrame: one video frame, as a GL texture or
// as a byte buffer.
package com.ss.android.ttve.model;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

public class VEFrame {
    public enum ETEPixelFormat {
        TEPixFmt_OpenGL_RGBA8,
        TEPixFmt_YUV420P,
        TEPixFmt_NV21,
        TEPixFmt_RGBA8
    }

    public EGLContext eglContext;
    public int textureId;
    public ByteBuffer buffer;
    public int width;
    public int height;
    public int rotation;
    public long timeStamp;
    public ETEPixelFormat format;
    public boolean fromFrontCamera;

    public static VEFrame createTextureFrame(EGLContext context, int textureId, int width, int height, int rotation, long timeStamp, ETEPixelFormat format) {
        VEFrame frame = new VEFrame();
        frame.eglContext = context;
        frame.textureId = textureId;
        frame.width = width;
        frame.height = height;
        frame.rotation = rotation;
        frame.timeStamp = timeStamp;
        frame.format = format;
        return frame;
    }

    public static VEFrame createByteBufferFrame(ByteBuffer buffer, int width, int height, int rotation, long timeStamp, ETEPixelFormat format) {
        VEFrame frame = new VEFrame();
        frame.buffer = buffer;
        frame.width = width;
        frame.height = height;
        frame.rotation = rotation;
        frame.timeStamp = timeStamp;
        frame.format = format;
        return frame;
    }

    public void setFromFrontCamera(boolean fromFrontCamera) {
        this.fromFrontCamera = fromFrontCamera;
    }

    public boolean isFromFrontCamera() {
        return fromFrontCamera;
    }
}
