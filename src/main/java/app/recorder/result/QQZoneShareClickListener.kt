/*
 * Sends the dialog's current share info to the QQZone target on each click, through the same
 * dialog.share path as the other share buttons.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.share.base.OpShareTarget

class QQZoneShareClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.share(dialog.shareInfo, OpShareTarget.QQZone)
    }
}
