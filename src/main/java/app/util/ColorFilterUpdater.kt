/*
 * When run, registers a color-filter callback for one key path on a Lottie view; that callback
 * reads this object's color.
 */
package app.util

import android.graphics.ColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

class ColorFilterUpdater(private val view: LottieAnimationView, private val keyPath: KeyPath, val color: Int) : Runnable {

    override fun run() {
        view.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, ColorFilterCallback<ColorFilter>(this));
    }
}
