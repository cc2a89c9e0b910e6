/*
 * Tells the dialog's listener, if one is set, that the panel is done, and then dismisses the
 * dialog, in that order.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.EffectPanelDialog

internal class EffectPanelConfirmListener(private val dialog: EffectPanelDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.listener?.onPanelDismissed()
        dialog.dismiss()
    }
}
