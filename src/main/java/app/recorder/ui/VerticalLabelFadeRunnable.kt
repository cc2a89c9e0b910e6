/*
 * When run, hides both the effect name and the effect type labels. It does nothing if the fragment
 * has no view.
 */
package app.recorder.ui

import android.widget.TextView
import app.view.extensions.gone
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalLabelFadeRunnable(private val vertical: VideoRecorderFragmentVertical) : Runnable {

    override fun run() {
        vertical.view?.findViewById<TextView>(R.id.tvEffectName)?.gone()
        vertical.view?.findViewById<TextView>(R.id.tvEffectType)?.gone()
    }
}
