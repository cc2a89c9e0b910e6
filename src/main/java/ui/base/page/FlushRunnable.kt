/*
 * When run, dismisses the dialog of the RunAndRestoreRunnable's pendingQueue.
 */
package ui.base.page

class FlushRunnable(
    private val runAndRestore: RunAndRestoreRunnable,
) :
    Runnable {
    override fun run() {
        runAndRestore.pendingQueue.dismissDialog()
    }
}
