/*
 * Makes the effect panel dialog show its filter panel whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.EffectPanelDialog

internal class EffectPanelActionListener(private val dialog: EffectPanelDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.showFilterPanel()
    }
}
