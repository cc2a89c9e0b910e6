/*
 * Recreates VERecordData objects through its Parcel constructor and allocates VERecordData arrays
 * of the requested size for Parcelable unmarshalling.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VERecordData;

public final class RecordDataCreator implements Parcelable.Creator<VERecordData> {

    @Override
    public VERecordData createFromParcel(Parcel source) {
        return new VERecordData(source);
    }

    @Override
    public VERecordData[] newArray(int size) {
        return new VERecordData[size];
    }
}
