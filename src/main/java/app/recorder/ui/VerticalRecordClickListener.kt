/*
 * Click handler for the vertical recorder that asks the presenter to show the effect panel.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalRecordClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.showEffectPanel()
    }
}
