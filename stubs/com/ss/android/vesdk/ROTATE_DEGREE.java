// Stand-in for the recording SDK's (com.ss.android.vesdk) ROTATE_DEGREE: a clip rotation.
package com.ss.android.vesdk;

public enum ROTATE_DEGREE {
    ROTATE_NONE,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
