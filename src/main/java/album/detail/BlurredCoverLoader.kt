/*
 * Blurs a cover bitmap on whichever thread runs it, then posts BlurredCoverApplier so that only
 * setImageBitmap runs on the view's thread.
 */
package album.detail

import android.graphics.Bitmap
import android.widget.ImageView
import app.util.BlurUtils
import com.ss.android.ex.album.R
import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.ui.widget.RoundImageView

internal class BlurredCoverLoader(val activity: AlbumDetailActivity, private val coverBitmap: Bitmap) : Runnable {
    override fun run() {
        // The context comes from the cover view, so it is null when ivAlbumCover is absent.
        val sourceBitmap = BlurUtils.blur(
                activity.findViewById<RoundImageView>(R.id.ivAlbumCover)?.context, coverBitmap, 0.8f, 10f, false
        )
        val blurredCover = activity.createBlurredCover(sourceBitmap)
        // the blurred bitmap is applied on the view's thread
        activity.findViewById<ImageView>(R.id.ivBlur)?.post(BlurredCoverApplier(this, blurredCover))
    }
}
