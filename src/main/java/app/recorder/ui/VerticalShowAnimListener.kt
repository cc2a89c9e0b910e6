/*
 * As the effect panel dialog appears, hides the open-effect-panel, start/stop record and
 * switch-camera buttons.
 */
package app.recorder.ui

import android.content.DialogInterface
import android.widget.ImageView
import app.view.extensions.gone
import com.ss.android.ex.ui.widget.CircleImageView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalShowAnimListener(private val vertical: VideoRecorderFragmentVertical,
                                        val effects: List<*>?, val effectName: String?, val filters: List<*>?, val filterName: String?) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Each lookup is skipped when the fragment has no view or the id is not found in it.
        vertical.view?.findViewById<CircleImageView>(R.id.ivOpenEffectPanel)?.gone()
        vertical.view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.gone()
        vertical.view?.findViewById<CircleImageView>(R.id.ivSwitchCamera)?.gone()
    }
}
