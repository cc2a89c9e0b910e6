// Stand-in for the recording SDK's (com.ss.android.vesdk) VERecordMode: plain recording, or
// recording over a custom video background.
package com.ss.android.vesdk;

public enum VERecordMode {
    DEFAULT,
    CUSTOM_VIDEO_BG
}
