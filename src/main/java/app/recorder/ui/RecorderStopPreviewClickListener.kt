/*
 * Asks the fragment's presenter to show the effect panel whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderStopPreviewClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter?.showEffectPanel()
    }
}
