/*
 * Closes the effect panel dialog on any click, without notifying the dialog's listener first.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.EffectPanelDialog

internal class EffectPanelCloseClickListener(private val dialog: EffectPanelDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
