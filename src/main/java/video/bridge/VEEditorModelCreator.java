/*
 * Parcelable creator that rebuilds a VEEditorModel from a parcel and allocates typed arrays of the
 * requested size with null slots.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VEEditorModel;

public final class VEEditorModelCreator implements Parcelable.Creator<VEEditorModel> {

    @Override
    public VEEditorModel createFromParcel(Parcel source) {
        return new VEEditorModel(source);
    }

    @Override
    public VEEditorModel[] newArray(int size) {
        return new VEEditorModel[size];
    }
}
