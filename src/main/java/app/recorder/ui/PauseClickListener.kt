/*
 * On tap, asks the fragment's presenter to pause camera recording. If the presenter is null, the
 * tap is ignored.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class PauseClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter?.pauseCameraRecording()
    }
}
