/*
 * Extensions for LottieAnimationView: load a raw animation whose image assets come from a bitmap
 * map, recolor one key path after a short delay, and swap bitmaps by asset key.
 */
package app.util

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.replaceAssetWithBitmap(@RawRes rawId: Int, replaceMap: Map<String, Bitmap>, name: String?) {
    // Calls the view's clearComposition through reflection before loading. Any failure is only
    // printed, and setAnimation still runs.
    try {
        val lottieClass = Class.forName("com.airbnb.lottie.LottieAnimationView")
        val method = lottieClass.getDeclaredMethod("clearComposition")
        method.isAccessible = true
        method.invoke(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    setAnimation(rawId)
    setImageAssetDelegate(LottieImageProvider(this, replaceMap, name))
}

fun LottieAnimationView.replaceColor(keyPath: KeyPath, @ColorInt color: Int) {
    // Posted to run 100 ms later on the view's queue rather than applied at once.
    postDelayed(ColorFilterUpdater(this, keyPath, color), 100)
}

fun LottieAnimationView.updateBitmaps(replaceMap: Map<String, Bitmap>) {
    for ((k, v) in replaceMap) {
        updateBitmap(k, v)
    }
}
