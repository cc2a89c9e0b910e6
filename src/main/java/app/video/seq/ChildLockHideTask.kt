/*
 * Runnable posted two seconds after unlock that hides the child-lock overlay through the
 * callback's activity.
 */
package app.video.seq

import android.view.View
import com.ss.android.ex.center.ChildLockView
import com.ss.android.ex.videoplayer.R

internal class ChildLockHideTask(
    private val callback: ChildLockCallback
) : Runnable {
    override fun run() {
        (callback.activity.findViewById<ChildLockView>(R.id.layChildLock)).visibility = View.GONE
    }

}
