// Stand-in for the recording SDK's (com.ss.android.vesdk) VEEqualizerParams: the band gains of an
// audio equalizer.
package com.ss.android.vesdk;

import android.os.Parcel;

public class VEEqualizerParams {
    public float[] gains;

    public VEEqualizerParams(Parcel in) {
        this.gains = in.createFloatArray();
    }
}
