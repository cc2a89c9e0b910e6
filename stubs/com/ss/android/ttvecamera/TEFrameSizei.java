// Stand-in for the camera SDK's (com.ss.android.ttvecamera) TEFrameSizei: a frame width and height.
package com.ss.android.ttvecamera;

import android.os.Parcel;
import android.util.Size;

public class TEFrameSizei {
    public int width;
    public int height;

    public TEFrameSizei(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public TEFrameSizei(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /** As an android.util.Size. */
    public Size BW() {
        return new Size(width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TEFrameSizei && ((TEFrameSizei) o).width == width && ((TEFrameSizei) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 65537 + height;
    }

    @Override
    public String toString() {
        return width + "*" + height;
    }
}
