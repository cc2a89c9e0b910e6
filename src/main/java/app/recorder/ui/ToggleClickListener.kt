/*
 * On tap, asks the fragment to show its recording countdown animation, passing true, without
 * checking any state first.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class ToggleClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showRecordingCountDownAnimation(true)
    }
}
