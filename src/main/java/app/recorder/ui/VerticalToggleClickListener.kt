/*
 * Shows the vertical fragment's recording countdown animation, passing true, whenever the bound
 * view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalToggleClickListener(private val vertical: VideoRecorderFragmentVertical) : View.OnClickListener {

    override fun onClick(v: View) {
        vertical.showRecordingCountDownAnimation(true)
    }
}
