// Stand-in for the media SDK's (com.ss.android.medialib) FaceDetectInfo: face rectangles from face
// detection, as left, top, right, bottom per face.
package com.ss.android.medialib.model;

import android.graphics.Rect;

public class FaceDetectInfo {
    public Rect[] rects = new Rect[0];
    public int[] ids = new int[0];
}
