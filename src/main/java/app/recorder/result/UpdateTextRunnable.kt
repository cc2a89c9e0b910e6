/*
 * When posted, runs the dialog's animateView on the given text view.
 */
package app.recorder.result

import android.widget.TextView

class UpdateTextRunnable constructor(private val dialog: ResultDialog, private val textView: TextView) : Runnable {
    override fun run() {
        dialog.animateView(textView)
    }
}
