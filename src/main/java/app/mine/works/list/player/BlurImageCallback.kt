/*
 * Starts background blurring of each loaded bitmap image for an item view; non-bitmap drawables
 * and failures are ignored.
 */
package app.mine.works.list.player

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import app.executor.ExecutorFactory
import app.image.ImageLoadCallback

class BlurImageCallback(val itemView: View) : ImageLoadCallback {

    override fun onImageLoaded(url: String?, drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            // Tagging the view with the URL lets the setter drop results for a view rebound to
            // another image.
            itemView.tag = url
            ExecutorFactory.getComputation().execute("blurbitmap", BlurImageTask(this, drawable, url))
        }
    }

    override fun onImageLoadFailed(url: String?, exception: Exception) {
    }
}
