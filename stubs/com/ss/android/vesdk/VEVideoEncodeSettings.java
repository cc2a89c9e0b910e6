// Stand-in for the recording SDK's (com.ss.android.vesdk) VEVideoEncodeSettings and its builder
// (short names as the SDK has them): how recorded video is encoded.
package com.ss.android.vesdk;

public class VEVideoEncodeSettings {
    public int usage;
    public boolean hardwareEncode;
    public int width = 720;
    public int height = 1280;
    public int resizeMode;

    /** A builder for the given usage (1: recording). */
    public static Builder a(int usage) {
        return new Builder(usage);
    }

    public static class Builder {
        public final VEVideoEncodeSettings settings = new VEVideoEncodeSettings();

        public Builder(int usage) {
            settings.usage = usage;
        }

        /** Hardware encoding on or off. */
        public Builder jd(boolean hardwareEncode) {
            settings.hardwareEncode = hardwareEncode;
            return this;
        }

        public Builder setVideoRes(int width, int height) {
            settings.width = width;
            settings.height = height;
            return this;
        }

        public Builder setResizeMode(int resizeMode) {
            settings.resizeMode = resizeMode;
            return this;
        }

        public VEVideoEncodeSettings build() {
            return settings;
        }
    }
}
