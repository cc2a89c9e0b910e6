// Stand-in for the recording SDK's (com.ss.android.vesdk) VEPreviewRadio: the preview aspect ratio.
package com.ss.android.vesdk;

public enum VEPreviewRadio {
    RADIO_FULL,
    RADIO_9_16,
    RADIO_3_4,
    RADIO_1_1
}
