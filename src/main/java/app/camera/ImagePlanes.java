/*
 * Wraps an array of Image planes. getPlanes returns that same array reference, not a copy.
 */
package app.camera;

import android.annotation.TargetApi;
import android.media.Image;

@TargetApi(19)
public class ImagePlanes {
    public Image.Plane[] planes;
    public ImagePlanes(Image.Plane[] planes) {
        this.planes = planes;
    }
    public Image.Plane[] getPlanes() {
        return planes;
    }
}
