/*
 * Re-runs the dialog's listen handling each time the retry view is clicked.
 */
package app.recorder.result

import android.view.View

class RetryClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.handleListen()
    }
}
