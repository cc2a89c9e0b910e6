/*
 * Dialog click handler that tells the RecordView to show its recording tips whichever button was
 * pressed, since which is ignored.
 */
package app.video.recorder

import android.content.DialogInterface
import app.recorder.ui.record.RecordView

class ExitDialogClickListener : DialogInterface.OnClickListener {
    constructor(view: RecordView) : super() {
        this@ExitDialogClickListener.view = view
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        view.showRecordingTips()
    }

    private val view: RecordView
}
