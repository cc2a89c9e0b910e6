/*
 * Shows the retry tip, using the countdown task's beep count and countdown reference, and then
 * makes the share group visible.
 */
package app.recorder.ui

import android.view.View
import androidx.constraintlayout.widget.Group
import com.ss.android.ex.videorecorder.R

internal class ShowGroupShareRunnable(val task: RecordingCountdownTask) : Runnable {

    override fun run() {
        task.fragment.showRetryTip(task.beepCount, task.countdownRef)
        // If the fragment has no view or the group is missing, only the tip is shown.
        task.fragment.view?.findViewById<Group?>(R.id.groupShare)
                ?.visibility = View.VISIBLE
    }
}
