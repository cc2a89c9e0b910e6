package app.ui.widget.listener

import android.view.HapticFeedbackConstants
import android.view.View
import h.a.a.a.a.b_2
import h.a.a.a.a.f_2

open class SwipeHapticListener(var mView: View, var threshold: Float, var hapticEnabled: Boolean) : f_2() {
    var thresholdReached = false

    override fun a(
        decor: b_2, state: Int,
        offset: Float
    ) {
        super.a(decor, state, offset)
        // A zero threshold turns detection off. The sign sets the direction: with -50, the
        // callback fires once offset drops below -50.
        if (threshold == 0f) return
        if (!thresholdReached && (if (threshold > 0) offset > threshold else offset < threshold)) {
            // Latched until the reset below, so haptics and the callback fire once per crossing.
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

    fun onThresholdCrossed() {}

    open fun onThresholdReset() {}
}
