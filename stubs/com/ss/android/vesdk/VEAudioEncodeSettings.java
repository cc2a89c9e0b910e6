// Stand-in for the recording SDK's (com.ss.android.vesdk) VEAudioEncodeSettings and its builder
// (short names as the SDK has them): how recorded audio is encoded.
package com.ss.android.vesdk;

import android.os.Parcel;

public class VEAudioEncodeSettings {
    public int sampleRate = 44100;
    public int channelCount = 2;
    public int bitRate = 128000;

    public VEAudioEncodeSettings() {
    }

    public VEAudioEncodeSettings(Parcel in) {
        this.sampleRate = in.readInt();
        this.channelCount = in.readInt();
        this.bitRate = in.readInt();
    }

    /** A builder with the default settings. */
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public final VEAudioEncodeSettings settings = new VEAudioEncodeSettings();

        /** build() */
        public VEAudioEncodeSettings pY() {
            return settings;
        }
    }
}
