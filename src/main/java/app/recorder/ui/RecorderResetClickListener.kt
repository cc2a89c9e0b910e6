/*
 * On click, pauses and then completes camera recording through the fragment's presenter, in that
 * order. Both calls are skipped without a presenter.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderResetClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter?.pauseCameraRecording()
        fragment.presenter?.completeCameraRecording()
    }
}
