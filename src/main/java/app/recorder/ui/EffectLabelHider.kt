/*
 * Runnable that hides the fragment's effect name and effect type labels when run, and does nothing
 * if the fragment has no view.
 */
package app.recorder.ui

import android.view.View
import android.widget.TextView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class EffectLabelHider(
    private val fragment: VideoRecorderFragment
) : Runnable {
    override fun run() {
        fragment.view?.findViewById<TextView>(R.id.tvEffectName)?.visibility = View.GONE
        fragment.view?.findViewById<TextView>(R.id.tvEffectType)?.visibility = View.GONE
    }
}
