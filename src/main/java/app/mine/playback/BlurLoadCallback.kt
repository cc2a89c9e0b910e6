/*
 * When a loaded image is a bitmap, this tags the layContent layout with the image URL and queues a
 * BlurBitmapTask on the computation executor. Failures and non-bitmap drawables are ignored.
 */
package app.mine.playback

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import app.executor.ExecutorFactory
import app.image.ImageLoadCallback
import com.ss.android.ex.mine.R

class BlurLoadCallback (val loader: LoadImgCallback) : ImageLoadCallback {
    override fun onImageLoaded(url: String?, drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            // The tag is set before blurring, so a later load overwrites it and
            // BlurBackgroundPoster drops any stale blur whose URL no longer matches.
            loader.activity.findViewById<RelativeLayout>(R.id.layContent).tag = url
            ExecutorFactory.getComputation().execute(
                "blurbitmap",
                BlurBitmapTask(this, drawable, url)
            )
        }
    }

    override fun onImageLoadFailed(url: String?, exception: Exception) {}
}
