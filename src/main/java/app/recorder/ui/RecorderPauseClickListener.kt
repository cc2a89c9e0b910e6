/*
 * Starts camera body detection through the fragment's presenter on click, and does nothing when no
 * presenter is set.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderPauseClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter?.startCameraBodyDetect()
    }
}
