/*
 * Interpolates with a decaying sine wave: output starts at 0, overshoots and oscillates around 1,
 * and factor sets the period of the wave.
 */
package ui.animation.preview

import android.annotation.TargetApi
import android.os.Build
import android.view.animation.BaseInterpolator
import kotlin.math.pow
import kotlin.math.sin

/**
 * @function 插值器
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
class ElasticInterpolator @JvmOverloads constructor(
    private val factor: Float = 1.0f
) : BaseInterpolator() {
    /**
     * With factor 1, input 0 gives 1 × sin(-PI/2) + 1 = 0.
     */
    override fun getInterpolation(input: Float): Float {
        /**
         * y = 2^(-10x)sin[(x-a/4)(2*PI)/a] + 1
         */
        return (2.0.pow((-10 * input).toDouble()) * sin(2.0 * Math.PI * (input - factor / 4.0f) / factor) + 1).toFloat()
    }
}
