// Stand-in for the camera SDK's (com.ss.android.ttvecamera) TECameraFrame: one frame from the camera,
// as a GL texture, as image planes or as bytes (short getter names as the SDK has them).
package com.ss.android.ttvecamera;

import app.camera.ImagePlanes;

public class TECameraFrame {
    public enum ETEPixelFormat {
        PIXEL_FORMAT_Count,
        PIXEL_FORMAT_YUV420,
        PIXEL_FORMAT_NV21,
        PIXEL_FORMAT_JPEG,
        PIXEL_FORMAT_OpenGL_OES,
        PIXEL_FORMAT_RGBA8
    }

    /** Frame kinds: 1 texture, 2 bytes, 3 image planes. */
    public int type;
    public ETEPixelFormat pixelFormat;
    public TEFrameSizei size;
    public int rotation;
    public int facing;
    public long timestamp;
    public int textureId;
    public float[] matrix;
    public byte[] data;
    public ImagePlanes planes;

    public TECameraFrame(ImagePlanes planes, ETEPixelFormat pixelFormat, int width, int height) {
        this.type = 3;
        this.planes = planes;
        this.pixelFormat = pixelFormat;
        this.size = new TEFrameSizei(width, height);
    }

    public TECameraFrame(byte[] data, ETEPixelFormat pixelFormat, int width, int height) {
        this.type = 2;
        this.data = data;
        this.pixelFormat = pixelFormat;
        this.size = new TEFrameSizei(width, height);
    }

    public TECameraFrame(int textureId, float[] matrix, int width, int height) {
        this.type = 1;
        this.textureId = textureId;
        this.matrix = matrix;
        this.pixelFormat = ETEPixelFormat.PIXEL_FORMAT_OpenGL_OES;
        this.size = new TEFrameSizei(width, height);
    }

    public int getType() {
        return type;
    }

    public ETEPixelFormat getPixelFormat() {
        return pixelFormat;
    }

    public TEFrameSizei getSize() {
        return size;
    }

    public int getRotation() {
        return rotation;
    }

    /** The camera facing (1: front). */
    public int TV() {
        return facing;
    }

    /** The texture id. */
    public int pW() {
        return textureId;
    }

    /** The texture matrix. */
    public float[] oW() {
        return matrix;
    }

    /** The image planes. */
    public ImagePlanes qW() {
        return planes;
    }

    /** The bytes. */
    public byte[] nW() {
        return data;
    }

    /** The timestamp. */
    public long rW() {
        return timestamp;
    }
}
