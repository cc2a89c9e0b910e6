/*
 * Runnable that hands a fixed progress value to the floating controller's updateProgress when run.
 */
package app.analytics

import com.ss.android.ex.center.FloatingControllerView

class FloatingProgressUpdater(
    private val controller: FloatingControllerView,
    private val progress: Float
) : Runnable {

    override fun run() {
        controller.updateProgress(progress)
    }
}
