// Stand-in for the media SDK's (com.ss.android.medialib) FaceAttributeInfo: per-face attributes
// from face detection.
package com.ss.android.medialib.model;

public class FaceAttributeInfo {
    public int faceCount;
    public float[] ages = new float[0];
    public float[] smiles = new float[0];
}
