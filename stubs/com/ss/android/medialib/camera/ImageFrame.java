// Stand-in for the media SDK's (com.ss.android.medialib) ImageFrame: one camera image handed to the
// renderer, as image planes or as one byte buffer.
package com.ss.android.medialib.camera;

import app.camera.control.PlaneHolder;

public class ImageFrame {
    public PlaneHolder planes;
    public byte[] buf;
    public int format;
    public int width;
    public int height;

    public ImageFrame(PlaneHolder planes, int format, int width, int height) {
        this.planes = planes;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public ImageFrame(byte[] buf, int format, int width, int height) {
        this.buf = buf;
        this.format = format;
        this.width = width;
        this.height = height;
    }
}
