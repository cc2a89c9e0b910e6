/*
 * Dialog show handler that hides the fragment's open-effect-panel button and its start/stop record
 * button as soon as the dialog appears. The lists and ids it receives are not read, and nothing
 * here shows the buttons again.
 */
package app.recorder.ui

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class OpenPanelShowListener(
    private val fragment: VideoRecorderFragment,
    private val effectList: List<*>,
    private val effectId: String?,
    private val filterList: List<*>,
    private val filterId: String?,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        fragment.view?.findViewById<ImageView>(R.id.ivOpenEffectPanel)?.visibility = View.GONE
        fragment.view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.GONE
    }
}
