/*
 * Shares the result dialog's share info to QQ on click; the info is read when the click happens,
 * not when the listener is built.
 */
package app.recorder.result

import android.view.View

import com.ss.android.ex.share.base.OpShareTarget

class QQShareClickListener constructor(private val dialog: ResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.share(dialog.shareInfo, OpShareTarget.QQ)
    }
}
