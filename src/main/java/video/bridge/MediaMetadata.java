/*
 * Final class with getters for label, description and transform matrix; each body throws instead
 * of returning.
 */
package video.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MediaMetadata {
  @Nullable
  public String getLabel() {
    throw null;
  }

  @Nullable
  public String getDescription() {
    throw null;
  }

  @NonNull
  public float[] getTransformMatrix() {
    throw null;
  }
}
