/*
 * Wraps an image's plane array so an ImageFrame can carry it; getPlanes returns that same array.
 */
package app.camera.control;

import android.annotation.TargetApi;
import android.media.Image;

@TargetApi(19)
public class PlaneHolder {
    public Image.Plane[] planes;

    public PlaneHolder(Image.Plane[] planes) {
        this.planes = planes;
    }

    public Image.Plane[] getPlanes() {
        return planes;
    }
}
