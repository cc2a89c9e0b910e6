/*
 * Exits the fragment as finished whenever the bound view is clicked; no event is reported here.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderToggleClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.exitWithFinished()
    }
}
