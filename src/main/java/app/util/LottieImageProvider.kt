/*
 * Resolves Lottie image assets. A bitmap preloaded under the asset's id wins; otherwise the file
 * is loaded through BlurUtils at the asset's declared size, from the given folder or the asset's
 * own directory.
 */
package app.util

import android.graphics.Bitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset

class LottieImageProvider(private val animationView: LottieAnimationView, private val bitmaps: Map<String, Bitmap>, private val imageFolder: String?) : ImageAssetDelegate {

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        return if (bitmaps.containsKey(asset.id)) {
            bitmaps[asset.id]
        } else {
            // The folder and file name are joined by plain concatenation, so the folder string
            // must end with its own separator.
            val imageFolder = imageFolder ?: asset.dirName
            BlurUtils.loadBitmap(animationView.context, imageFolder + asset.fileName, asset.width, asset.height)
        }
    }
}
