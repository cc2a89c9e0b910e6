/*
 * Rebuilds VEAudioEncodeSettings from a Parcel through the settings class's Parcel constructor,
 * and allocates typed arrays of the requested size during Parcelable unmarshalling.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VEAudioEncodeSettings;

public final class AudioEncodeSettingsCreator implements Parcelable.Creator<VEAudioEncodeSettings> {

    @Override
    public VEAudioEncodeSettings createFromParcel(Parcel source) {
        return new VEAudioEncodeSettings(source);
    }

    @Override
    public VEAudioEncodeSettings[] newArray(int size) {
        return new VEAudioEncodeSettings[size];
    }
}
