// Stand-in for the recording SDK's (com.ss.android.vesdk) VERecordData: the recorded segments of
// one recording.
package com.ss.android.vesdk;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class VERecordData {
    public List<VERecordSegmentData> segments = new ArrayList<>();

    public VERecordData(Parcel in) {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            segments.add(new VERecordSegmentData(in));
        }
    }

    public static class VERecordSegmentData {
        public String videoFile;
        public String audioFile;
        public long duration;

        public VERecordSegmentData(Parcel in) {
            this.videoFile = in.readString();
            this.audioFile = in.readString();
            this.duration = in.readLong();
        }
    }
}
