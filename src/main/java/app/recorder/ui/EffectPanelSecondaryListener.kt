/*
 * Switches the effect panel dialog to its sticker panel whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.EffectPanelDialog

internal class EffectPanelSecondaryListener(private val dialog: EffectPanelDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.showStickerPanel()
    }
}
