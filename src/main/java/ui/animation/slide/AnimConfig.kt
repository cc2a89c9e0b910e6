/*
 * Holds one shared default interpolator, a DurationInterpolator created with 19.
 */
package ui.animation.slide

import ui.animation.preview.DurationInterpolator

/**
 * @function 动画的配置
 */
object AnimConfig {
    val defaultInterpolator = DurationInterpolator(19)
}
