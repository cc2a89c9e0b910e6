/*
 * Feeds a loaded album cover into the activity's blur task, and ignores failed loads.
 */
package album.detail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.ImageLoadCallback
import com.ss.android.ex.album.detail.AlbumDetailActivity

class AlbumCoverLoadCallback(private val activity: AlbumDetailActivity) : ImageLoadCallback {
    override fun onImageLoaded(imagePath: String?, image: Drawable?) {
        // Null images and other Drawable types carry no bitmap, so no blur task is submitted.
        if (image is BitmapDrawable) {
            activity.submitBlurTask(image.bitmap)
        }
    }

    override fun onImageLoadFailed(imagePath: String?, exception: Exception) {}
}
