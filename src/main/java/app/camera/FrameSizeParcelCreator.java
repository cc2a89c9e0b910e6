/*
 * The Parcelable creator for TEFrameSizei. It rebuilds each size through the class's Parcel
 * constructor and gives the framework typed arrays to fill.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ttvecamera.TEFrameSizei;

public final class FrameSizeParcelCreator implements Parcelable.Creator<TEFrameSizei> {
    public FrameSizeParcelCreator() {
    }

    @Override
    public TEFrameSizei createFromParcel(Parcel parcel) {
        return new TEFrameSizei(parcel);
    }

    @Override
    public TEFrameSizei[] newArray(int size) {
        // The array comes back filled with nulls; the framework fills in the entries.
        return new TEFrameSizei[size];
    }
}
