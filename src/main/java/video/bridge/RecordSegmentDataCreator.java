/*
 * Recreates VERecordSegmentData objects from a Parcel through the nested class's Parcel
 * constructor, and allocates arrays of that type with the requested size during unmarshalling.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VERecordData;

public final class RecordSegmentDataCreator implements Parcelable.Creator<VERecordData.VERecordSegmentData> {

    @Override
    public VERecordData.VERecordSegmentData createFromParcel(Parcel in) {
        return new VERecordData.VERecordSegmentData(in);
    }

    @Override
    public VERecordData.VERecordSegmentData[] newArray(int size) {
        return new VERecordData.VERecordSegmentData[size];
    }
}
