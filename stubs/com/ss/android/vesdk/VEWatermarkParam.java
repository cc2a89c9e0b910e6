// Stand-in for the recording SDK's (com.ss.android.vesdk) VEWatermarkParam: the images drawn over a
// recording.
package com.ss.android.vesdk;

public class VEWatermarkParam {
    public String[] images;
    public int xOffset;
    public int yOffset;
    public int width;
    public int height;
}
