/*
 * Applies a progress value to the dialog's progress view and does nothing if that view is absent.
 */
package app.recorder.result

class ProgressRunnable constructor(private val dialog: ResultDialog, private val progress: Float) : Runnable {
    override fun run() {
        val view = dialog.cpvProgress
        if (view != null) {
            view.setProgress(progress)
        }
    }
}
