/*
 * Wraps a Runnable so that calling cancel() before it runs turns run() into a no-op.
 */
package app.ui.loading

class CancellableRunnable(private val runnable: Runnable) : Runnable {
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    override fun run() {
        if (cancelled) {
            return
        }
        runnable.run()
    }

}
