/*
 * Supplies Lottie with a source-atop color filter built from the updater's color, creating a fresh
 * filter each time a frame value is requested.
 */
package app.util

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

class ColorFilterCallback<T>(private val updater: ColorFilterUpdater) : SimpleLottieValueCallback<ColorFilter> {

    override fun getValue(frame: LottieFrameInfo<ColorFilter>): PorterDuffColorFilter {
        return PorterDuffColorFilter(updater.color, PorterDuff.Mode.SRC_ATOP)
    }
}
