// Stand-in for the recording SDK's (com.ss.android.vesdk) VESize: a width and a height.
package com.ss.android.vesdk;

import android.os.Parcel;

public class VESize {
    public int width;
    public int height;

    public VESize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public VESize(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VESize && ((VESize) o).width == width && ((VESize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
