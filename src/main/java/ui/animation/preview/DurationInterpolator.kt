package ui.animation.preview

import android.view.animation.Interpolator

/**
 * An ease-out curve: fast at first, slowing to the end. The factor sets how sharply it slows, in
 * tenths of the power: 10 is linear, 19 close to a quadratic ease-out.
 */
class DurationInterpolator(private val factor: Int) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (1.0 - Math.pow((1.0 - input), factor / 10.0)).toFloat()
    }
}
