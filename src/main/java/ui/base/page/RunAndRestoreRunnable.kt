/*
 * Runs the action, then calls the activity's postCreate with the saved state and a FlushRunnable
 * that dismisses pendingQueue's dialog when run.
 */
package ui.base.page

import android.os.Bundle
import app.ui.sheet.StatusDialogManager
import com.ss.android.ex.ui.base.BaseSafeActivity

class RunAndRestoreRunnable(
    val pendingQueue: StatusDialogManager,
    private val activity: BaseSafeActivity,
    private val action: Runnable,
    private val savedInstanceState: Bundle?,
) :
    Runnable {
    override fun run() {
        action.run()
        val flush = FlushRunnable(this)
        activity.postCreate(savedInstanceState, flush)
    }
}
