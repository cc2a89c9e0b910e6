/*
 * Parcelable creator that rebuilds VEEqualizerParams through its parcel constructor and allocates
 * typed arrays of the requested length with null slots.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VEEqualizerParams;

public final class VEEqualizerParamsCreator implements Parcelable.Creator<VEEqualizerParams> {

    @Override
    public VEEqualizerParams createFromParcel(Parcel source) {
        return new VEEqualizerParams(source);
    }

    @Override
    public VEEqualizerParams[] newArray(int size) {
        return new VEEqualizerParams[size];
    }
}
