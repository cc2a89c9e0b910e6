/*
 * Posted to the view's thread after blurring; sets the blurred bitmap on ivBlur if that view
 * exists, passing a null bitmap through.
 */
package album.detail

import android.graphics.Bitmap
import android.widget.ImageView
import com.ss.android.ex.album.R

internal class BlurredCoverApplier(private val loader: BlurredCoverLoader, private val blurBitmap: Bitmap?) : Runnable {
    override fun run() {
        loader.activity.findViewById<ImageView>(R.id.ivBlur)?.let {
            it.setImageBitmap(blurBitmap)
        }
    }
}
