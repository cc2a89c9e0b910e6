/*
 * Recreates VESize objects through VESize's Parcel constructor and allocates VESize arrays during
 * Parcelable unmarshalling.
 */
package video.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.vesdk.VESize;

public final class VESizeCreator implements Parcelable.Creator<VESize> {

  @Override
  public VESize createFromParcel(Parcel source) {
    return new VESize(source);
  }

  @Override
  public VESize[] newArray(int size) {
    return new VESize[size];
  }
}
