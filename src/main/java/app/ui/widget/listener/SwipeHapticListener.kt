/*
 * Watches over-scroll offsets and calls onThresholdCrossed the first time the offset passes
 * threshold, with a long-press haptic when hapticEnabled is set. thresholdReached then blocks
 * repeats until the reset calls onThresholdReset; subclasses override these two hooks.
 */
package app.ui.widget.listener

import android.view.HapticFeedbackConstants
import android.view.View
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.ListenerStubs

open class SwipeHapticListener(var mView: View, var threshold: Float, var hapticEnabled: Boolean) : ListenerStubs.OverScrollUpdateListenerStub() {
    var thresholdReached = false

    override fun onOverScrollUpdate(
        decor: IOverScrollDecor, state: Int,
        offset: Float
    ) {
        super.onOverScrollUpdate(decor, state, offset)
        if (threshold == 0f) return
        // The sign of threshold picks the direction: with -80, an offset of -90 crosses and +90
        // does not. A threshold of 0 skips the check entirely.
        if (!thresholdReached && (if (threshold > 0) offset > threshold else offset < threshold)) {
            thresholdReached = true
            onThresholdCrossed()
            if (hapticEnabled) {
                mView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            }
        }
        // reset once the offset is back near zero in state 3
        if (thresholdReached && Math.abs(offset) < 5 && state == 3) {
            thresholdReached = false
            onThresholdReset()
        }
    }

    open fun onThresholdCrossed() {}

    open fun onThresholdReset() {}
}
