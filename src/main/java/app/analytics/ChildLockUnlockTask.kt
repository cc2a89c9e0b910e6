/*
 * Runnable that unlocks a child lock view, resets its circular progress ring, vibrates the device,
 * and then notifies the optional unlock listener.
 */
package app.analytics

import android.content.Context
import app.sdk.VibrateUtils
import com.ss.android.ex.center.ChildLockView
import com.ss.android.ex.center.R
import com.ss.android.ex.ui.widget.CircularProgressView

class ChildLockUnlockTask(
    private val lockView: ChildLockView,
    private val context: Context
) : Runnable {

    override fun run() {
        lockView.setLockStatus(false)
        val progressView = lockView.findViewById<CircularProgressView>(R.id.vProgress)
        // This resets the ring to the view's minProgress, converted to Float for the progress
        // view.
        progressView.progress = lockView.minProgress.toFloat()
        VibrateUtils.vibrate(context)
        lockView.onUnlockedListener?.onUnlocked()
    }
}
